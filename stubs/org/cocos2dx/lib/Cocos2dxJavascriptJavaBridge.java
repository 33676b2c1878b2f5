// Stand-in for the cocos2d-x engine's Java side: the bridge to the game's JavaScript engine.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    private static final String TAG = "Cocos2dxJavascriptJavaBridge";

    /**
     * There is no JavaScript engine here: the script the game would run is logged instead.
     */
    public static void evalString(String script) {
        Log.i(TAG, script);
    }
}
