// Stand-in for the vivo ad SDK, not the SDK itself: a real app links the SDK in its place.
// What every ad of the stand-in shares: a load answers later on the main thread, ready while a
// network is connected, and an ad shows as a plain coloured placeholder with a word naming its kind.
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.Consumer;

public abstract class StandInAd<L> {
    protected final Activity activity;
    protected final AdParams params;
    protected final L listener;
    private boolean destroyed;
    private View shown;

    protected StandInAd(Activity activity, AdParams params, L listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    protected void load(Runnable ready, Consumer<VivoAdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            NetworkInfo network = ((ConnectivityManager) activity
                    .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (network != null && network.isConnected()) {
                ready.run();
            } else {
                failed.accept(new VivoAdError("no network to load position " + params.positionId));
            }
        });
    }

    protected TextView placeholder(String word, int colour) {
        TextView view = new TextView(activity);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(colour);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 24, 24, 24);
        return view;
    }

    /** Puts the view over the content of the Activity, in place of the one this ad showed before. */
    protected void show(Activity on, View view, int size) {
        removeShown();
        shown = view;
        on.addContentView(view, new ViewGroup.LayoutParams(size, size));
    }

    /** Covers the content of the Activity with a placeholder; a tap on it takes it away. */
    protected void cover(Activity on, String word, int colour, Runnable closed) {
        View view = placeholder(word, colour);
        view.setOnClickListener(v -> {
            removeShown();
            closed.run();
        });
        show(on, view, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void removeShown() {
        if (shown != null && shown.getParent() != null) {
            ((ViewGroup) shown.getParent()).removeView(shown);
        }
        shown = null;
    }

    /** Stops the ad: a load still on its way never answers, and what it shows goes. */
    protected void destroyAd() {
        destroyed = true;
        removeShown();
    }
}
