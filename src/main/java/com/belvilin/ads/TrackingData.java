/*
 * Wraps the Tracking library's static calls behind one shared instance that is created with the
 * class. InitSdk configures the library with the APP_RY key and channel and sets its debug mode,
 * and EventData forwards a named event with its map.
 */
package com.belvilin.ads;

import android.app.Activity;
import android.util.Log;

import com.reyun.tracking.sdk.InitParameters;
import com.reyun.tracking.sdk.Tracking;

import java.util.Map;

public class TrackingData {
    private static TrackingData sManager = new TrackingData();

    public  static  TrackingData instance(){
        return  sManager;
    }



    /**
     *@Desc: sdk初始化
     */
    public void InitSdk(Activity activity, boolean isDebug,String channle){
        InitParameters initParameters = new InitParameters();
        //后台注册App得到的appkey
        initParameters.appKey = Constants.APP_RY_APPKEY;
        //渠道名称
        initParameters.channelId = Constants.APP_RY_CHAAEL;
        // Hands the library the Application context taken from the activity, not the Activity
        // itself.
        Tracking.initWithKeyAndChannelId (activity.getApplication(), initParameters);
        Tracking.setDebugMode(isDebug);

    }

    /**
     *@Desc: 上报事件
     *@Param: EVENTNAME 事件名称
     *@Param: eventData 事件map
     */
    public void  EventData(String EVENTNAME,Map<String, Object> eventData){
        // The map goes to the library as given; the log line records only the event name, not the
        // event data.
        Tracking.setEvent(EVENTNAME, eventData);
        Log.d("REYUN:", "EventData: "+EVENTNAME);
    }



}
