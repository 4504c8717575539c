/*
 * Robolectric tests that start a container activity from an intent naming the Screen class, and
 * check that it forwards lifecycle, focus, result and back-press callbacks in order, sets the
 * window full screen, and finishes when the intent names no class or when Screen throws in init or
 * resume. The container creates Screen itself, so Screen reports through static fields that reset
 * clears before each case. failAt picks the callback that throws.
 */
package com.talmevex.adsdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.TextView;

import com.talmevex.adsdk.api.core.AbstractActivityImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 容器Activity测试：按Intent创建实现、转发生命周期，并在失败时关闭界面。
 */
@RunWith(RobolectricTestRunner.class)
public class ContainerActivityTest {

    /**
     * 调用方的界面实现：记录收到的回调，可在指定步骤抛出异常。
     */
    static class Screen extends AbstractActivityImpl {
        /**
         * Shared by every Screen instance and by the test, which never holds the instance the
         * container creates.
         */
        static final List<String> events = new ArrayList<>();
        /**
         * Callback name at which record throws; null never matches, because equals(null) is false.
         */
        static String failAt;
        static TextView text;

        Screen(Activity activity) {
            super(activity);
        }

        private void record(String event) {
            events.add(event);
            // The event is added before the throw, so the failing step still shows up in events.
            if (event.equals(failAt)) throw new IllegalStateException(event);
        }

        @Override public void init() {
            record("init");
            setupWindow();
            inflateLayout(android.R.layout.simple_list_item_1);
            // Kept so the test can prove the layout was inflated into the activity's window.
            text = findView(android.R.id.text1);
        }
        @Override public void resume() { record("resume"); }
        @Override public void pause() { record("pause"); }
        @Override public void destroy() { record("destroy"); }
        /**
         * closeActivity is expected to finish the activity, which is what produces the later
         * "finishing" event.
         */
        @Override public void handleBackPress() { record("back"); closeActivity(); }
        @Override public void onFinishing() { record("finishing"); }
        @Override public void handleWindowFocus(boolean hasFocus) { record("focus " + hasFocus); }
        @Override public void handleActivityResult(int requestCode, int resultCode, Intent data) {
            record("result " + requestCode);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        Screen.events.clear();
        Screen.failAt = null;
        Screen.text = null;
    }

    /**
     * setup() runs create, start, resume and visible, so a failure in init or resume has already
     * happened on return.
     */
    private ContainerActivity open(Intent intent) {
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    @Test
    public void hostsScreenAndForwardsLifecycle() {
        Intent intent = ContainerActivity.createIntent(app, Screen.class);
        // The application is not an Activity, so starting from it needs a new task; the two
        // factory methods must give identical intents for it.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(intent.toUri(0), ContainerActivity.createNewTaskIntent(app, Screen.class).toUri(0));
        // The manifest declares the screen.
        assertNotNull(intent.resolveActivityInfo(app.getPackageManager(), 0));

        ActivityController<ContainerActivity> controller =
                Robolectric.buildActivity(ContainerActivity.class, intent).setup();
        ContainerActivity activity = controller.get();
        // Started from an activity, the intent is expected to carry no new-task flag.
        assertEquals(0, ContainerActivity.createIntent(activity, Screen.class).getFlags()
                & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertNotNull(Screen.text);
        // The manifest's theme leaves out the title bar.
        assertNull(activity.getActionBar());

        controller.windowFocusChanged(true);
        Intent pick = new Intent(Intent.ACTION_PICK);
        activity.startActivityForResult(pick, 7);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();

        // "finishing" follows "back" and comes before "pause"; stop produces no event.
        assertEquals(Arrays.asList("init", "resume", "focus true", "result 7", "back", "finishing",
                "pause", "destroy"), Screen.events);
    }

    @Test
    public void failuresCloseTheScreen() {
        // No class name in the intent: the lookup fails before any implementation exists, and
        // the framework still needs super.onCreate to have run, or it crashes the app.
        ContainerActivity failed = Robolectric.buildActivity(ContainerActivity.class,
                new Intent(app, ContainerActivity.class)).create().get();
        // mCalled is the framework field that records that super.onCreate ran.
        assertTrue(ReflectionHelpers.getField(failed, "mCalled"));
        assertTrue(failed.isFinishing());

        for (String step : new String[] {"init", "resume"}) {
            // Clears events and failAt left by the previous step, so contains("finishing")
            // reflects only this run.
            reset();
            Screen.failAt = step;
            // For both "init" and "resume", the thrown exception must still leave the activity
            // finishing and Screen told of it.
            assertTrue(step, open(ContainerActivity.createIntent(app, Screen.class)).isFinishing());
            assertTrue(step, Screen.events.contains("finishing"));
        }
    }
}
