package com.anythink.core.api;

import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the ad service behind the AnyThink SDK (not served by any registry): every request
 * fills at once unless a test's own call has turned fill off. Shared by the stand-in ad classes.
 */
public final class StandIn {
    public static final String TAG = "AdSDK";
    private static boolean fill = true;
    private static boolean playThrough = true;

    private StandIn() {
    }

    /** The one switch: only a test's own call turns fill off. */
    public static void setFill(boolean fills) {
        fill = fills;
    }

    /** Only a test's own call makes a rewarded video close before its end. */
    public static void setPlayThrough(boolean plays) {
        playThrough = plays;
    }

    public static boolean playsThrough() {
        return playThrough;
    }

    /** Logs the request and says whether it fills. */
    public static boolean request(String format, String placementId) {
        log(format + " " + placementId + (fill ? ": filled" : ": no fill"));
        return fill;
    }

    public static AdError noFill() {
        return new AdError("4001", "no fill");
    }

    /** Fills the ad's view with one plain solid creative and a Close button; returns the creative. */
    public static View addCreative(FrameLayout view, String text, int color, int width, int height, View.OnClickListener onClose) {
        view.removeAllViews();
        TextView creative = new TextView(view.getContext());
        creative.setText(text);
        creative.setTextColor(Color.WHITE);
        creative.setBackgroundColor(color);
        creative.setGravity(Gravity.CENTER);
        view.addView(creative, new FrameLayout.LayoutParams(width, height));
        Button close = new Button(view.getContext());
        close.setText("Close");
        close.setOnClickListener(onClose);
        view.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return creative;
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }
}
