// Stand-in for Google Mobile Ads (com.google.android.gms.ads): an ad service, not rebuilt here.
// There is no ad service, so every load fails.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() { }
    public void onAdFailedToLoad(LoadAdError error) { }
}
