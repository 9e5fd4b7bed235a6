// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not serve here.
// Only the members the app calls; it stores what it is given, and LineChart draws from that.
package com.github.mikephil.charting.utils;

import android.os.Build;

public final class Utils {
    private Utils() { }

    public static int getSDKInt() { return Build.VERSION.SDK_INT; }
}
