/*
 * Stand-in for Unity's player, the host that loads this plug-in. It is not shipped: a game brings
 * the real one. Each message that the game would receive is logged under the tag "Unity".
 */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
