/*
 * Plays rewarded video ads and reports the result to the JavaScript side through
 * AppActivity.callJs_video_end. show_ad posts to the UI thread, where each call builds and loads a
 * new video ad that shows itself once it has loaded. Reaching the reward condition reports true,
 * while a load failure, playback error or network error reports false. init_ad and close_ad do
 * nothing, this class never calls its fail runner, and no code here moves state from 0.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.widget.Toast;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

public class Ad_RewardVideo implements Ad_Interface{
    public static final String TAG = "qrj";
    static Ad_RewardVideo _interface;
    Runnable _fail_event = null;
    Runnable _close_event = null;
    int state = 0; // 0:normal  1:loading  2:showing
    public static Ad_RewardVideo get_interface() {
        if(_interface == null) {
            _interface = new Ad_RewardVideo();
        }
        return _interface;
    }
    @Override
    public void init_ad(AppActivity activity) {
    }

    @Override
    public void show_ad(AppActivity app) {
        // With a null id nothing is loaded, and no result is reported to JS.
        if(Mapplication.VIDEO_ID == null) {
            return;
        }
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showVivoVideo(app);
            }
        });
    }
    @Override
    public void close_ad(AppActivity activity) {
        //video ad不用主动关闭
    }
    @Override
    public void set_fail_event(Runnable runnable) {
        this._fail_event = runnable;
    }

    private void do_fail_event() {
        if(this._fail_event != null) {
            this._fail_event.run();
            this._fail_event = null;
        }
    }

    @Override
    public void set_close_event(Runnable runnable) {
        this._close_event = runnable;
    }

    /**
     * Public, unlike the fail runner, so other code can fire the close callback; it runs once and
     * then clears itself.
     */
    public void do_close_event() {
        if(this._close_event != null) {
            this._close_event.run();
            this._close_event = null;
        }
    }

    @Override
    public int get_state() {
        return this.state;
    }

    private VivoVideoAd mVivoVideoAd;
    /**
     * Each call replaces mVivoVideoAd with a new ad; the listener shows its own ad, not the field's.
     */
    private void showVivoVideo(AppActivity mainActivity) {
        final VideoAdParams.Builder builder = new VideoAdParams.Builder(Mapplication.VIDEO_ID);
        // A one-element array lets the anonymous listener reach its own ad, since the assignment
        // finishes only after the constructor that takes the listener returns.
        final VivoVideoAd[] ad = new VivoVideoAd[1];
        mVivoVideoAd = ad[0] = new VivoVideoAd(mainActivity, builder.build(), new VideoAdListener() {
            // Shows the ad as soon as it loads, so a single show_ad call both loads and plays.
            @Override
            public void onAdLoad() {
                //广告加载成功回调
                ad[0].showAd(mainActivity);
            }

            @Override
            public void onVideoCached() {
                //视频广告缓存完成回调
            }

            @Override
            public void onVideoStart() {
                //视频广告开始播放回调
            }

            @Override
            public void onVideoCompletion() {
                //视频播放完成回调
                Log.e("test", "video onVideoCompletion ");
            }

            @Override
            public void onVideoClose(int position) {
                //视频被手动关闭时的回调
                Log.e("test", "video onVideoClose " + position);
            }

            @Override
            public void onVideoCloseAfterComplete() {
                //激励广告在彻底完成后关闭的回调
                Log.e("test", "video onVideoCloseAfterComplete ");
            }

            @Override

            public void onVideoError(String s) {
                //视频播放过程中出现错误的回调
                Log.e("test", "video onVideoError " + s);
                // False means the reward is not granted.
                AppActivity.callJs_video_end(false);
            }

            // The only place that reports true; a manual close before the condition is met only
            // logs and reports nothing.
            @Override
            public void onRewardVerify() {
                //激励广告达到激励条件回调
                AppActivity.callJs_video_end(true);
            }

            @Override
            public void onAdFailed(String s) {
                //广告加载失败
                Log.e("test", "video onAdFailed " + s);
                // A load failure shows a toast and reports false to JS. Video and network errors
                // report false with no toast.
                Toast.makeText(mainActivity, "暂无广告", Toast.LENGTH_LONG).show();
                // Every load failure reaches JS as false, so the caller is not left waiting.
                AppActivity.callJs_video_end(false);
            }

            @Override
            public void onNetError(String s) {
                //网络错误回调
                Log.e("test", "video onNetError " + s);
                AppActivity.callJs_video_end(false);
            }

            @Override
            public void onFrequency() {

            }

            @Override
            public void onRequestLimit() {

            }
        });
        // Starting the load begins the chain onAdLoad, then showAd.
        mVivoVideoAd.loadAd();
    }
    @Override
    public String get_ad_id() {
        return Mapplication.VIDEO_ID;
    }
}
