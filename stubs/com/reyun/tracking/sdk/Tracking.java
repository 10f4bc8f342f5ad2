package com.reyun.tracking.sdk;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the tracking SDK, an ad-attribution service: it keeps the key and channel it was
 * started with and logs each event instead of reporting it; events before the start are dropped.
 */
public class Tracking {
    private static final String TAG = "Tracking";
    private static String appKey;
    private static String channelId;
    private static boolean debug;

    private Tracking() {
    }

    public static void initWithKeyAndChannelId(Context context, InitParameters parameters) {
        appKey = parameters.appKey;
        channelId = parameters.channelId;
        Log.i(TAG, "started on " + context.getClass().getName() + " key=" + appKey + " channel=" + channelId);
    }

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
        Log.i(TAG, "debug=" + debug);
    }

    public static void setEvent(String eventName, Map<String, Object> eventData) {
        if (appKey == null) {
            Log.w(TAG, "not started, event dropped: " + eventName);
            return;
        }
        Log.i(TAG, "event " + eventName + " " + eventData + " key=" + appKey + " channel=" + channelId);
    }
}
