/*
 * Wraps the vivo mobile ad SDK for one Activity, loading and showing interstitial, banner, reward
 * video, native express and float icon ads. Each entry method builds AdParams for a position ID,
 * creates a fresh SDK ad object wired to a listener field, and calls its load method; that
 * listener's ready callback then shows or attaches the ad. The reward video is loaded by the
 * constructor and again after every showVideo call, and static flags load and end carry its state
 * to the static mVideoLookendListener when the ad closes. Banner and native ads are placed in
 * containers added to the activity content and cleared before reuse.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

/**
 * Each ad-object field is replaced on every load call, so only the newest ad of each kind is
 * reachable from here.
 */
public class adMgr {


    private final Activity activity;
    private UnifiedVivoInterstitialAd vivoInterstitialAd;
    private UnifiedVivoBannerAd vivoBannerAd;
    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    /**
     * True only after the newest reward video reports ready; every loadVideo call sets it back to
     * false, so one loaded ad is shown at most once.
     */
    private static boolean load;
    /**
     * Set by onRewardVerify and handed to the listener on close; static, so every reward ad's
     * callbacks read and write this one value.
     */
    private static boolean end;
    /** Counts loadVideo calls, so that an ad superseded while loading cannot set load. */
    private static int videoLoads;
    /**
     * Debounce for showVideo: an accepted call at 1000 ms makes a call at 1400 ms return early
     * (400 < 500), while one at 1500 ms passes.
     */
    private static long mLastClickTime;
    private static long Click_interval = 500;
    private AdParams adParams;
    private AdParams imageAdParams;
    private AdParams videoAdParams;
    private static final String bannerID = "YOUR_BANNER_POSITION_ID";
    private static final String cpimgID = "YOUR_INTERSTITIAL_POSITION_ID";//插屏
    private static final String cpvideoID = "YOUR_INTERSTITIAL_POSITION_ID";
    private static final String videoID = "YOUR_REWARD_VIDEO_POSITION_ID";
    private static final String ysID = "YOUR_NATIVE_EXPRESS_POSITION_ID";
    public static final String splashID = "YOUR_SPLASH_POSITION_ID";
    public static final String iconID = "YOUR_ICON_POSITION_ID";
    /**
     * Starting the reward video load here gives it time to become ready before the first showVideo
     * call.
     */
    public adMgr(Activity a) {
        this.activity = a;
        loadVideo();
    }

    /**
     * Only starts a load; the ad is shown later from onAdReady through showCp.
     */
    public void cp(){
        loadVideoAd();
    }

    /**
     * Uses the same listener as the video interstitial, so readiness also leads to showCp.
     */
    private void loadImgAd() {
        AdParams.Builder builder = new AdParams.Builder(cpimgID);
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst");
        builder.setBackUrlInfo(backUrlInfo);
        imageAdParams = builder.build();
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, imageAdParams, interstitialAdListener);
        vivoInterstitialAd.loadAd();
    }

    /**
     * Replaces vivoInterstitialAd, so a ready callback shows whichever interstitial was created
     * last.
     */
    private void loadVideoAd() {
        AdParams.Builder builder = new AdParams.Builder(cpvideoID);
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst");
        builder.setBackUrlInfo(backUrlInfo);
        videoAdParams = builder.build();
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, videoAdParams, interstitialAdListener);
        vivoInterstitialAd.setMediaListener(cpmediaListener);
        vivoInterstitialAd.loadVideoAd();
    }

    /**
     * Chooses the show call in showCp: 1 uses showVideoAd(activity), any other value uses
     * showAd().
     */
    private int video_img = 1;
    private final int[] suijiad = {1, 1, 1, 1, 2};
    /**
     * Shows the interstitial as soon as it is ready; close and failure do nothing, so a failed
     * load is not retried.
     */
    private final UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady() {
            showCp();
        }

        @Override
        public void onAdClick() {
        }

        @Override
        public void onAdShow() {
        }

        @Override
        public void onAdClose() {
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
        }
    };


    private MediaListener cpmediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
        }

        @Override
        public void onVideoPlay() {
        }

        @Override
        public void onVideoPause() {
        }

        @Override
        public void onVideoCompletion() {
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
        }

        @Override
        public void onVideoCached() {
        }
    };

    private void showCp() {
        if (video_img == 1) { //展示视频广告
            if (vivoInterstitialAd != null) {
                vivoInterstitialAd.showVideoAd(activity);
            }
        } else { //展示插屏广告
            if (vivoInterstitialAd != null) {
                vivoInterstitialAd.showAd();
            }
        }
    }

    private ViewGroup bannerLayout = null;

    public void banner() {
        // Removes the previous banner's container and destroys its ad before a new container and
        // ad replace the fields.
        destroybaner();
        // A LinearLayout container is given FrameLayout params placing it bottom-centre with a 10
        // px margin, added on top of the existing content view.
        bannerLayout = new LinearLayout(activity);
        FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bannerParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        bannerParams.bottomMargin = 10;
        activity.addContentView(bannerLayout, bannerParams);
        AdParams.Builder builder = new AdParams.Builder(bannerID);
        // The SDK is asked to refresh the banner every 30 seconds.
        builder.setRefreshIntervalSeconds(30);
        vivoBannerAd = new UnifiedVivoBannerAd(activity, builder.build(), bannerAdListener);
        vivoBannerAd.loadAd();
    }

    private final UnifiedVivoBannerAdListener bannerAdListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdReady(View view) {//广告素材加载完成
            // Relies on banner() having created bannerLayout before loadAd, since the ready view
            // is added to it directly.
            bannerLayout.addView(view);
        }

        @Override
        public void onAdShow() {//广告展示曝光回调
        }

        @Override
        public void onAdClick() {//广告点击回调
        }

        @Override
        public void onAdClose() {//广告关闭回调
        }

        @Override
        public void onAdFailed(VivoAdError adError) {//广告加载失败回调
            // A failure is shown as a long toast and logged; no new load is started.
            Toast.makeText(activity, "" + adError, Toast.LENGTH_LONG).show();
            Log.i("VivoAdError_bn:", "" + adError);
        }
    };


    /**
     * Clears the container's children, detaches it from its parent, then destroys the ad; the
     * fields keep their references afterwards.
     */
    public void destroybaner() {
        if (bannerLayout != null) {
            bannerLayout.removeAllViews();
            if (bannerLayout.getParent() != null) {
                ((ViewGroup) bannerLayout.getParent()).removeView(bannerLayout);
            }
        }
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
    }

    /**
     * Static, so one listener serves all instances; it is called without a null check from
     * onAdClose and showVideo, so it must be set before either runs.
     */
    public static VideoLookendListener mVideoLookendListener;

    public static void setOnVideoLookendListener(VideoLookendListener onVideoLookendListener) {
        mVideoLookendListener = onVideoLookendListener;
    }

    public interface VideoLookendListener {
        /**
         * jili is true only when the reward was verified before the ad closed.
         */
        void VideoLookend(boolean jili);
    }

    /**
     * Each call captures its own sequence number: if loads 1 and 2 have started and ad 1 becomes
     * ready afterwards, 1 != 2 and load stays false.
     */
    public void loadVideo() {
        load = false;
        end = false;
        final int thisLoad = ++videoLoads;
        AdParams.Builder builder = new AdParams.Builder(videoID);
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst");
        builder.setBackUrlInfo(backUrlInfo);
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(activity, builder.build(), new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdReady() { //广告已加载
                if (thisLoad == videoLoads) {
                    load = true;
                }
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
            }

            @Override
            public void onAdShow() {//广告展示曝光回调
            }

            @Override
            public void onAdClose() {//广告关闭回调
                // showVideo already called loadVideo, resetting end to false after showAd; the
                // shown ad's later onRewardVerify sets it true again, so this reports whether that
                // happened.
                mVideoLookendListener.VideoLookend(end);
            }

            @Override
            public void onAdClick() {//广告点击回调
            }

            @Override
            public void onRewardVerify() { //广告激励验证回调方法
                end = true;
            }
        });
        vivoRewardVideoAd.setMediaListener(mediaListener);
        vivoRewardVideoAd.loadAd();
    }

    /**
     * After the debounce, a ready ad is shown, and a new load always starts whichever branch ran.
     */
    public void showVideo() {
        long nowTime = System.currentTimeMillis();
        if (nowTime - mLastClickTime < Click_interval) {
            return;
        }
        mLastClickTime = nowTime;
        if (load) {
            vivoRewardVideoAd.showAd(activity);
        } else {
            // If nothing is ready, the listener gets false at once, with no ad shown.
            mVideoLookendListener.VideoLookend(false);
        }
        // Replaces vivoRewardVideoAd while the shown ad keeps its own listener, whose close still
        // reports the shared end flag.
        loadVideo();
    }

    private final MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
        }

        @Override
        public void onVideoPlay() {
        }

        @Override
        public void onVideoPause() {
        }

        @Override
        public void onVideoCompletion() {
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
        }

        @Override
        public void onVideoCached() {
        }
    };

    private UnifiedVivoNativeExpressAd nativeExpressAd;
    private VivoNativeExpressView nativeExpressView;
    /**
     * Lets showYsAd attach the native view only once per mubanysloadAd call.
     */
    private boolean ys_show = false;
    public static String backPath = "";

    public static String videoPath = "";

    private ViewGroup ysadview;
    /** The centred frame that a null mubanysloadAd call added, removed before the next one is added. */
    private ViewGroup ysframe;

    /**
     * If ysad is null, a centred FrameLayout is added to the activity content, in place of the one
     * that an earlier null call added. Otherwise ad views go into the caller's container, and that
     * container keeps that role until the next call.
     */
    public void mubanysloadAd(ViewGroup ysad) {
        // ys_show is reset before loading so the new ad's ready callback can attach it.
        ys_show = false;
        // Destroys the previous native view and empties the current container before ysadview may
        // point at a different one.
        remove_ysad();
        if (ysad == null) {
            if (ysframe != null && ysframe.getParent() != null) {
                ((ViewGroup) ysframe.getParent()).removeView(ysframe);
            }
            ysadview = ysframe = new FrameLayout(activity);
            FrameLayout.LayoutParams ysParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ysParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
            activity.addContentView(ysadview, ysParams);
        } else {
            ysadview = ysad;
        }
        AdParams.Builder builder = new AdParams.Builder(ysID);
        builder.setVideoPolicy(1);
        builder.setNativeExpressWidth(340);
        nativeExpressAd = new UnifiedVivoNativeExpressAd(activity, builder.build(), expressListener);
        nativeExpressAd.loadAd();
    }

    private final UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView adView) {
            // Only a non-null view is stored and shown; a null ready view leaves the previous
            // reference in place.
            if (adView != null) {
                nativeExpressView = adView;
                showYsAd();
            }
        }

        @Override
        public void onAdShow(VivoNativeExpressView adView) {
        }

        @Override
        public void onAdClick(VivoNativeExpressView adView) {
        }

        @Override
        public void onAdClose(VivoNativeExpressView adView) {
            // 广告关闭回调
            remove_ysad();
        }

        @Override
        public void onAdFailed(VivoAdError adError) {
            Log.i("VivoAdError_ys:", "" + adError);
        }
    };

    /**
     * Expects nativeExpressView and ysadview to be set, which onAdReady after mubanysloadAd
     * guarantees; the media listener is attached before the view enters the hierarchy.
     */
    public void showYsAd() {
        if (!ys_show) {
            ys_show = true;
            nativeExpressView.setMediaListener(ysmediaListener);
            //将信息流view添加入视图层级，显示广告
            ysadview.addView(nativeExpressView);
        }
    }

    /**
     * removeAllViews empties the whole container, so a caller-supplied container also loses any
     * views the caller put there.
     */
    public void remove_ysad() {
        if (nativeExpressView != null) {
            nativeExpressView.destroy();
        }
        if (ysadview != null) {
            ysadview.removeAllViews();
        }

    }

    private final MediaListener ysmediaListener = new MediaListener() {
        /**
         * 视频开始播放
         */
        @Override
        public void onVideoStart() {
        }

        /**
         * 继续播放
         */
        @Override
        public void onVideoPlay() {
        }

        /**
         * 视频暂停
         */
        @Override
        public void onVideoPause() {
        }

        /**
         * 视频播放完成
         */
        @Override
        public void onVideoCompletion() {
        }

        /**
         * 视频播放出错
         */
        @Override
        public void onVideoError(VivoAdError vivoAdError) {
        }

        /**
         * 视频缓存完成
         */
        @Override
        public void onVideoCached() {
        }
    };

    ///////////////////////////////////////////icon////////////////////////
    private UnifiedVivoFloatIconAd vivoFloatIconAd;
    /**
     * Destroys any earlier icon ad before creating the next, so only one icon object is live; the
     * ready callback shows it.
     */
    public void initIconAd() {
        IconAdDestroy();
        adParams = new AdParams.Builder(iconID)
                .setWxAppid("YOUR_WX_APP_ID").build();
        vivoFloatIconAd = new UnifiedVivoFloatIconAd(activity, adParams, floatIconAdListener);
        vivoFloatIconAd.loadAd();
    }

    /**
     * Does nothing until initIconAd has created an icon ad.
     */
    public void showIconAd() {
        if (vivoFloatIconAd != null) {
            vivoFloatIconAd.showAd(activity);
        }
    }

    public void IconAdDestroy() {
        if (vivoFloatIconAd != null) {
            vivoFloatIconAd.destroy();
        }
    }


    private UnifiedVivoFloatIconAdListener floatIconAdListener = new UnifiedVivoFloatIconAdListener() {
        @Override
        public void onAdReady() {
            showIconAd();
        }

        @Override
        public void onAdShow() {
            // 广告展示回调
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            // Each failure starts a new load at once, with no delay or limit on attempts.
            initIconAd();
        }

        @Override
        public void onAdClick() {
            // 广告点击回调
        }

        @Override
        public void onAdClose() {
            // 广告关闭回调
        }
    };
}
