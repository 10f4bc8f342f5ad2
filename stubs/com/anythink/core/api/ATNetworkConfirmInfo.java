package com.anythink.core.api;

/** Stand-in for the ad SDK's base of an ad network's download-confirm information. */
public class ATNetworkConfirmInfo {
}
