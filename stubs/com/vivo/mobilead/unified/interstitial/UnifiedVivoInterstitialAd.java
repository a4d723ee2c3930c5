// Stand-in for the vivo ad SDK, not the SDK itself: a real app links the SDK in its place.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/** Covers the content of the Activity with a green placeholder; a tap on it closes the ad. No video plays. */
public class UnifiedVivoInterstitialAd extends StandInAd<UnifiedVivoInterstitialAdListener> {
    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        super(activity, params, listener);
    }

    public void setMediaListener(MediaListener mediaListener) {
        // No video plays in the stand-in, so there is nothing to report to it.
    }

    public void loadAd() {
        load(listener::onAdReady, listener::onAdFailed);
    }

    public void loadVideoAd() {
        load(listener::onAdReady, listener::onAdFailed);
    }

    public void showAd() {
        showCover(activity, "Interstitial ad");
    }

    public void showVideoAd(Activity on) {
        showCover(on, "Video interstitial ad");
    }

    private void showCover(Activity on, String word) {
        cover(on, word, 0xFF2E7D32, listener::onAdClose);
        listener.onAdShow();
    }
}
