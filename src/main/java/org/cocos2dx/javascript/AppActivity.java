package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's activity. It prepares every ad and hands the rewarded video's result to the game's JS.
 */
public class AppActivity extends Cocos2dxActivity {
    // Kept for the static calls that reach the game.
    private static AppActivity app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
        Ad_banner.get_interface().init_ad(this);
        Ad_interst.get_interface().init_ad(this);
        Ad_Native_Interst.get_interface().init_ad(this);
        Ad_Native_icon.get_interface().init_ad(this);
        Ad_RewardVideo.get_interface().init_ad(this);
    }

    public static void callJs_video_end(boolean result) {
        // JS runs only on the GL thread.
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("video_end(" + result + ")");
            }
        });
    }
}
