/*
 * Plays the game's side of the plug-in once under Robolectric, in the order a game would: start
 * tracking and log an event, then drive each ad format through WLSDKManager on a FrameLayout that
 * is the activity's whole content. It asserts nothing; what happens is read from the printed
 * output.
 */
package com.belvilin.ads;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jxhy.flycrop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

/**
 * The start: does the Unity game's part, which the host can't here. Run it with
 * mvn -q test -Dtest=ExampleGame and read the log it prints.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {
    @Test
    public void play() {
        // Sends android.util.Log output to standard output, so the ad and tracking log lines print
        // between the game's own lines.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout screen = new FrameLayout(activity);
        activity.setContentView(screen);

        TrackingData.instance().InitSdk(activity, true, Constants.APP_RY_CHAAEL);
        TrackingData.instance().EventData("game_start", Map.of("level", 1));

        WLSDKManager ads = WLSDKManager.instance();
        ads.showBanner(activity, screen, Constants.SDK_Banner_AD);
        ads.bannerInvisible(activity);
        ads.showBanner(activity, screen, Constants.SDK_Banner_AD);
        // The banner is the first child of the view_ad_container view; inside it, child 0 is the
        // creative and child 1 its Close button, the order StandIn.addCreative adds them in.
        ViewGroup banner = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.view_ad_container)).getChildAt(0);
        System.out.println("game: banner placed, " + banner.getChildAt(0).getLayoutParams().width + "x" + banner.getChildAt(0).getLayoutParams().height + " px; tapping its Close");
        banner.getChildAt(1).performClick();

        ads.loadInterstitialAd(activity, Constants.SDK_AD_INTERSTITIAL_IMAGE_ID);
        ads.showInterstitialAd(activity);

        ads.reloadTemplateAd(activity);
        ads.showTemplateAd(activity, screen);
        System.out.println("game: template placed, screen holds " + screen.getChildCount() + " views");
        ads.closeTemplateAd(activity, screen);

        ads.loadRewardAd(activity, Constants.SDK_REWARF_AD);
        ads.showRewardAd(activity, Constants.SDK_REWARF_AD);
    }
}
