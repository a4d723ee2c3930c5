// Stand-in for the vivo ad SDK, not the SDK itself: a real app links the SDK in its place.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

/** Hands a view holding an orange placeholder to its listener; a tap on it closes the ad. */
public class UnifiedVivoNativeExpressAd extends StandInAd<UnifiedVivoNativeExpressAdListener> {
    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        super(activity, params, listener);
    }

    public void loadAd() {
        load(() -> {
            VivoNativeExpressView view = new VivoNativeExpressView(activity);
            view.addView(placeholder("Native ad", 0xFFBF360C));
            view.setOnClickListener(v -> listener.onAdClose(view));
            listener.onAdReady(view);
        }, listener::onAdFailed);
    }
}
