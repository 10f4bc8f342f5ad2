package com.anythink.core.api;

import android.util.Log;

/**
 * Stand-in for the ad service behind the AnyThink SDK (not served by any registry): every request
 * fills at once unless a test's own call has turned fill off. Shared by the stand-in ad classes.
 */
public final class StandIn {
    public static final String TAG = "AdSDK";
    private static boolean fill = true;

    private StandIn() {
    }

    /** The one switch: only a test's own call turns fill off. */
    public static void setFill(boolean fills) {
        fill = fills;
    }

    /** Logs the request and says whether it fills. */
    public static boolean request(String format, String placementId) {
        log(format + " " + placementId + (fill ? ": filled" : ": no fill"));
        return fill;
    }

    public static AdError noFill() {
        return new AdError("4001", "no fill");
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }
}
