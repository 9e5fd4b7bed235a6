// Stand-in for Google Mobile Ads (com.google.android.gms.ads): an ad service, not rebuilt here.
// There is no ad service, so every load fails.
package com.google.android.gms.ads;

public class LoadAdError {
    /** The code the stand-in AdView reports: there is no ad service here. */
    public static final int NO_AD_SERVICE = -1;

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }
    public String getMessage() { return message; }

    @Override
    public String toString() {
        return "LoadAdError{code=" + code + ", message=" + message + "}";
    }
}
