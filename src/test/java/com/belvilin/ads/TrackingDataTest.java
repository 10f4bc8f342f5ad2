/*
 * Starts TrackingData and sends one event, then checks the lines logged under the Tracking tag for
 * the key, channel, debug flag and event parameters from Constants.
 */
package com.belvilin.ads;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TrackingDataTest {
    @Test
    public void eventReachesTheStartedTrackingSdk() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The channel passed is "ignored", yet the assertions expect Constants.APP_RY_CHAAEL and
        // the Application, not the activity.
        TrackingData.instance().InitSdk(activity, true, "ignored");
        TrackingData.instance().EventData("level_end", Map.of("level", 3));
        String log = ShadowLog.getLogsForTag("Tracking").toString();
        assertTrue(log, log.contains("started on android.app.Application key=" + Constants.APP_RY_APPKEY + " channel=" + Constants.APP_RY_CHAAEL));
        assertTrue(log, log.contains("debug=true"));
        assertTrue(log, log.contains("event level_end {level=3} key=" + Constants.APP_RY_APPKEY));
    }
}
