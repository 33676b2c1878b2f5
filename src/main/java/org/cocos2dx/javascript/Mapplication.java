/*
 * Holds the app and ad id strings that the ad classes read, and keeps the running Application
 * object in a static field once onCreate runs.
 */
package org.cocos2dx.javascript;

import android.app.Application;

public class Mapplication extends Application {
    public static final String APP_ID = "YOUR_VIVO_APP_ID";
    public static final String GAME_ID = "YOUR_GAME_ID";
    public static final String KAIPING_ID = "YOUR_SPLASH_AD_ID";
    public static final String BANNER_ID = "YOUR_BANNER_AD_ID";
    public static final String INTERST_ID = "YOUR_INTERSTITIAL_AD_ID";
    public static final String VIDEO_ID = "YOUR_REWARD_VIDEO_AD_ID";
    public static final String NATIVED_BANNER_ID  = "";
    public static final String NATIVED_INSTERST  = "YOUR_NATIVE_INTERSTITIAL_AD_ID";
    public static final String NATIVED_ICON  = "YOUR_NATIVE_ICON_AD_ID";
    public static final String UM_ID = "YOUR_UMENG_APP_KEY";

    /**
     * Set in onCreate, so getInstance returns null until the application has been created.
     */
    private static Mapplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
    public static Mapplication getInstance() {
        return instance;
    }
}
