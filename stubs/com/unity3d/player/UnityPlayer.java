package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for Unity's player: the engine is not rebuilt, so a message sent to a game object is
 * logged under the tag "Unity" as "object.method: message".
 */
public class UnityPlayer {

	public static void UnitySendMessage(String objName, String methodName, String message) {
		Log.i("Unity", objName + "." + methodName + ": " + message);
	}
}
