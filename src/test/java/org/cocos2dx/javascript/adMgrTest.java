/*
 * Robolectric tests drive adMgr against a resumed Activity and check the views it adds to the
 * content frame, the results it reports to the video listener, and which calls it drops. Ad loads
 * post their answers to the main looper, so nothing a load brings is shown until a test calls
 * answerLoads. Each accepted showVideo call or refusal adds one true or false to rewards, in call
 * order. A test waits out the debounce before each showVideo call that must count, so an earlier
 * call in the same or a previous test cannot swallow it.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class adMgrTest {
    private Activity activity;
    private ViewGroup content;
    /**
     * JUnit makes a new test instance for each test, so this list starts empty every time.
     */
    private final List<Boolean> rewards = new ArrayList<>();

    @Before
    public void setUp() {
        // setup() takes the Activity through create, start and resume, so its content frame exists
        // before adMgr adds views to it.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
        // The listener is static, so it is registered again before each test with this instance's
        // list; otherwise results would go to an earlier test's list.
        adMgr.setOnVideoLookendListener(rewards::add);
    }

    private static void answerLoads() {
        // idle() runs every task queued on the main looper, including each load answer posted so
        // far, and any tasks those answers post.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** showVideo drops calls within 500 ms of the last accepted one, and that time is static. */
    private static void waitOutDebounce() throws InterruptedException {
        Thread.sleep(501);
    }

    @Test
    public void rewardVideoIsShownAndRewardedOnceWatched() throws InterruptedException {
        // Constructing adMgr starts the loads, so one answerLoads call is enough for showVideo to
        // find a ready video.
        adMgr ads = new adMgr(activity);
        answerLoads();
        waitOutDebounce();
        ads.showVideo();
        assertEquals(1, content.getChildCount());
        // A tap on the cover counts as watching to the end: the listener gets true, and the cover
        // leaves the content frame.
        content.getChildAt(0).performClick();
        assertEquals(List.of(true), rewards);
        assertEquals(0, content.getChildCount());

        waitOutDebounce();
        // The watched video is used up, so until its reload answers, showVideo reports false at
        // once and shows nothing.
        ads.showVideo();
        assertEquals(List.of(true, false), rewards);
        answerLoads();
        waitOutDebounce();
        ads.showVideo();
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void showVideoBeforeReadyGivesFalseAndADoubleCallIsDropped() throws InterruptedException {
        adMgr ads = new adMgr(activity);
        waitOutDebounce();
        ads.showVideo();
        assertEquals(List.of(false), rewards);

        // Only the superseded first load answers; the ad that replaced it is still loading.
        shadowOf(Looper.getMainLooper()).runOneTask();
        waitOutDebounce();
        ads.showVideo();
        assertEquals(List.of(false, false), rewards);

        answerLoads();
        waitOutDebounce();
        ads.showVideo();
        // This call comes within 500 ms of the one before, so it is dropped: rewards gets no entry
        // and no second cover is added.
        ads.showVideo();
        assertEquals(List.of(false, false), rewards);
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void videoInterstitialShowsOnceLoaded() {
        // cp() shows the video interstitial only when its load answers, so the content frame stays
        // empty until answerLoads.
        new adMgr(activity).cp();
        assertEquals(0, content.getChildCount());
        answerLoads();
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void bannerSitsAtTheBottomCentreAndIsReplacedAndDestroyed() {
        adMgr ads = new adMgr(activity);
        ads.banner();
        // banner() adds its frame to the content frame at once; the ad view goes inside the frame
        // only after the load answers.
        ViewGroup first = (ViewGroup) content.getChildAt(0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) first.getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        assertEquals(10, params.bottomMargin);
        answerLoads();
        assertEquals(1, first.getChildCount());

        // A second banner call empties the first frame, and content.getChildAt(0) is then the new
        // frame holding the new ad.
        ads.banner();
        answerLoads();
        ViewGroup second = (ViewGroup) content.getChildAt(0);
        assertEquals(0, first.getChildCount());
        assertEquals(1, second.getChildCount());
        ads.destroybaner();
        assertEquals(0, second.getChildCount());
    }

    @Test
    public void bannerThatFailsToLoadShowsTheErrorInAToast() {
        // With no active network, every load answers with an error whose text contains "no
        // network".
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        adMgr ads = new adMgr(activity);
        ads.banner();
        answerLoads();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("no network"));
        // The banner frame is still added, but it stays empty because the load failed.
        assertEquals(0, ((ViewGroup) content.getChildAt(0)).getChildCount());
    }

    @Test
    public void nativeExpressAdGoesIntoACentredFrameOrTheCallersContainer() {
        adMgr ads = new adMgr(activity);
        // A null container makes adMgr add its own frame, centred in the content frame.
        ads.mubanysloadAd(null);
        answerLoads();
        ViewGroup frame = (ViewGroup) content.getChildAt(0);
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) frame.getLayoutParams()).gravity);
        assertEquals(1, frame.getChildCount());
        frame.getChildAt(0).performClick();
        assertEquals(0, frame.getChildCount());

        FrameLayout container = new FrameLayout(activity);
        // A container passed by the caller receives the ad view, even though it is never attached
        // to the Activity.
        ads.mubanysloadAd(container);
        answerLoads();
        assertEquals(1, container.getChildCount());
        ads.remove_ysad();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void floatIconShowsOnceAndIsDestroyed() {
        adMgr ads = new adMgr(activity);
        ads.initIconAd();
        answerLoads();
        assertEquals(1, content.getChildCount());
        // A second initIconAd call still leaves exactly one view in the content frame.
        ads.initIconAd();
        answerLoads();
        assertEquals(1, content.getChildCount());
        ads.IconAdDestroy();
        assertEquals(0, content.getChildCount());
    }
}
