/*
 * Checks the layout that onCreate leaves behind: the application instance, and the two hidden
 * views in the content frame.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;

import com.norvatro.ztdky.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void startLaysOutTheHiddenBannerAndNativeOverlay() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        assertSame(RuntimeEnvironment.getApplication(), Mapplication.getInstance());
        ViewGroup content = activity.findViewById(android.R.id.content);
        // There are only two children. The first is the one AdJobsTest reads as the banner
        // container, and it starts GONE.
        assertEquals(2, content.getChildCount());
        assertEquals(View.GONE, content.getChildAt(0).getVisibility());
        View overlay = content.getChildAt(1);
        // The overlay is found as the parent of fl_container, the view that native ads are put
        // into.
        assertSame(overlay, activity.findViewById(R.id.fl_container).getParent());
        assertEquals(View.INVISIBLE, overlay.getVisibility());
    }
}
