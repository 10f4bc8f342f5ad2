package com.belvilin.ads.unity;

import com.unity3d.player.UnityPlayer;

/**
 * Sends the plug-in's callbacks to Unity.
 */
public class PolyProxy {
    /** The GameObject in the game's scene that receives the plug-in's callbacks. */
    public static final String UNITY_GAME_OBJECT = "PolyProxy";

    /**
     * Calls method on the callback GameObject with the two arguments joined by "|" as its message.
     */
    public static void callbackUnity(String method, String arg1, String arg2) {
        UnityPlayer.UnitySendMessage(UNITY_GAME_OBJECT, method, arg1 + "|" + arg2);
    }
}
