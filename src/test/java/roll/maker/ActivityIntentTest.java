/*
 * Drives intents, fragment results, permission requests, shared-element transitions and process
 * calls through CompatHelper and UiCallHelper against a resumed MainActivity. Each test then reads
 * back what Robolectric's shadows recorded. Transition state sits in private framework fields, so
 * ReflectionHelpers reads it. exitApp ends the process that calls it, so it is checked in a
 * separate JVM.
 */
package roll.maker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.core.app.SharedElementCallback;
import androidx.fragment.app.Fragment;

import com.valmeria.imagegeneratorai.Activity.MainActivity;
import com.valmeria.imagegeneratorai.Utils.UiCallHelper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;

// Activities, intents, permissions, transitions and the process.
@RunWith(RobolectricTestRunner.class)
public class ActivityIntentTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets its own freshly resumed
     * activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void intentIsFilledAndStarted() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        CompatHelper.putExtraString(intent, "prompt", "a red fox");
        CompatHelper.putExtraStrings(intent, "styles", new String[] {"anime", "photo"});
        CompatHelper.setIntentType(intent, "image/png");
        intent.setData(CompatHelper.parseUri("content://images/7"));
        CompatHelper.startActivityWith(activity, intent);

        // getNextStartedActivity pops the oldest recorded start, which here is the intent just
        // started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("a red fox", started.getStringExtra("prompt"));
        assertArrayEquals(new String[] {"anime", "photo"}, started.getStringArrayExtra("styles"));
        // Bundle gives null when the stored type differs, so this null shows that putExtraStrings
        // stored a String[] and not a String.
        assertNull("the array is not a String extra", started.getStringExtra("styles"));
        assertEquals("7", started.getData().getLastPathSegment());
        assertSame(activity.getApplication(), CompatHelper.getApplication2(activity));
    }

    @Test
    public void fragmentStartsForResultAndActivityAsksForPermissions() {
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "gallery").commitNow();
        Intent pick = new Intent(Intent.ACTION_PICK);
        CompatHelper.startActivityForResult2(fragment, pick, 5, null);
        ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
        assertSame(pick, forResult.intent);
        // A fragment's request code passes through the activity with a fragment index in the upper
        // bits, so only the low 16 bits hold the 5 that was passed.
        assertEquals(5, forResult.requestCode & 0xffff);

        // Robolectric records the permission request instead of showing a system dialog, so the
        // request can be read straight back.
        CompatHelper.requestPermissions(activity, new String[] {"android.permission.CAMERA"}, 9);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(9, request.requestCode);
        assertArrayEquals(new String[] {"android.permission.CAMERA"}, request.requestedPermissions);
    }

    @Test
    public void sharedElementTransitionIsPostponedAndStarted() {
        // The activity's transition state object is private. Its mIsEnterPostponed flag shows
        // whether the enter transition is waiting.
        Object transitions = ReflectionHelpers.getField(activity, "mActivityTransitionState");
        CompatHelper.postponeEnterTransition(activity);
        assertTrue(ReflectionHelpers.<Boolean>getField(transitions, "mIsEnterPostponed"));
        UiCallHelper.startPostponedTransition(activity);
        // The field comes back as Object, so it is compared to a boxed false instead of going
        // through assertFalse.
        assertEquals(false, ReflectionHelpers.getField(transitions, "mIsEnterPostponed"));

        // Setting an exit callback replaces the activity's listener object, so a changed reference
        // shows the call reached the activity.
        Object before = ReflectionHelpers.getField(activity, "mExitTransitionListener");
        CompatHelper.setExitSharedElementCallback(activity, new SharedElementCallback() { });
        assertNotSame(before, ReflectionHelpers.getField(activity, "mExitTransitionListener"));
    }

    @Test
    public void processIsKilledById() {
        // ShadowProcess only records the pid, so nothing is killed and the test process keeps
        // running.
        UiCallHelper.killProcessById(4321);
        assertTrue(ShadowProcess.wasKilled(4321));
    }

    // exitApp ends the JVM, so it runs in a child JVM on this test's class path.
    @Test
    public void exitAppEndsTheProcessWithItsStatus() throws Exception {
        // Builds the path to the running JVM's java launcher, so the child uses the same runtime.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // The child gets this test's class path so that ExitApp and CompatHelper load. inheritIO
        // sends its output to this console.
        Process child = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), ExitApp.class.getName())
                .inheritIO().start();
        // waitFor returns false on timeout, which fails the test instead of letting it hang.
        assertTrue(child.waitFor(60, TimeUnit.SECONDS));
        // Status 3 can only come from exitApp, because the fallback exit in ExitApp gives 0.
        assertEquals(3, child.exitValue());
    }

    public static class ExitApp {
        public static void main(String[] args) {
            CompatHelper.exitApp(3);
            // Reached only if exitApp returns; it then exits with 0, so the status check fails.
            System.exit(0);
        }
    }
}
