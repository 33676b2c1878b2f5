// Stand-in for the cocos2d-x engine's Java side: the game's activity, with no GL view or engine.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
    /**
     * This stand-in has no GL thread, so the work runs on the UI thread.
     */
    public void runOnGLThread(Runnable runnable) {
        runOnUiThread(runnable);
    }
}
