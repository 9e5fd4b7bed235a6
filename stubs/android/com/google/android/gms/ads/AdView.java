// Stand-in for Google Mobile Ads (com.google.android.gms.ads): an ad service, not rebuilt here.
// There is no ad service, so every load fails.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdListener getAdListener() { return adListener; }
    public void setAdListener(AdListener listener) { this.adListener = listener; }

    /** Reports a failed load to the listener at once (on the calling thread). */
    public void loadAd(AdRequest request) {
        if (adListener != null) {
            adListener.onAdFailedToLoad(new LoadAdError(LoadAdError.NO_AD_SERVICE, "No ad service is available"));
        }
    }

    public void resume() { }
    public void pause() { }
    public void destroy() { }
}
