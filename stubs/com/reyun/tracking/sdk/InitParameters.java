package com.reyun.tracking.sdk;

/** Stand-in for the tracking SDK's start parameters (the SDK is not served by any registry). */
public class InitParameters {
    public String appKey;
    public String channelId;
}
