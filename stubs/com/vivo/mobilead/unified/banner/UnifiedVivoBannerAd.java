// Stand-in for the vivo ad SDK, not the SDK itself: a real app links the SDK in its place.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

/** Hands a blue placeholder view to its listener once loaded. */
public class UnifiedVivoBannerAd extends StandInAd<UnifiedVivoBannerAdListener> {
    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        super(activity, params, listener);
    }

    public void loadAd() {
        load(() -> listener.onAdReady(placeholder("Banner ad", 0xFF1565C0)), listener::onAdFailed);
    }

    public void destroy() {
        destroyAd();
    }
}
