/*
 * Tests fragments on two hosts: a hand-built FragmentHostCallback driven by a FragmentController,
 * and MainActivity's own fragment manager. Also checks lifecycle constants, saved-state
 * registration across recreation, and a loader dump. The controller must be dispatched through
 * create, activity-created, start and resume in that order before a fragment is added. A fragment
 * only moves up to the state its manager has reached.
 */
package roll.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentController;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.savedstate.SavedStateRegistry;

import com.valmeria.imagegeneratorai.Activity.MainActivity;
import com.valmeria.imagegeneratorai.Utils.UiCallHelper;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

// Fragments, saved state, lifecycle and loaders.
@RunWith(RobolectricTestRunner.class)
public class FragmentLifecycleTest {

    /**
     * The controller is kept so that a test can recreate the activity and read the new instance.
     */
    private final ActivityController<MainActivity> launched = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = launched.get();

    @Test
    public void controllerOnAHostPausesAndStopsItsFragments() {
        // The host posts fragment work to a main-looper handler, so that work runs when
        // Robolectric idles the looper.
        FragmentHostCallback<Object> host = new FragmentHostCallback<Object>(activity, new Handler(Looper.getMainLooper()), 0) {
            @Override
            public Object onGetHost() {
                // The callback object itself is the host, which the assertSame on getFragmentHost
                // relies on.
                return this;
            }

            @Override
            public LayoutInflater onGetLayoutInflater() {
                // cloneInContext gives fragments their own inflater instead of sharing the
                // activity's.
                return activity.getLayoutInflater().cloneInContext(activity);
            }
        };
        FragmentController controller = UiCallHelper.createFragmentController(host);
        // A null parent fragment makes the controller's manager a top-level one.
        UiCallHelper.attachFragmentHost(controller, null);
        controller.dispatchCreate();
        controller.dispatchActivityCreated();
        controller.dispatchStart();
        controller.dispatchResume();
        Fragment fragment = new Fragment();
        // commitNow runs the add synchronously, so the fragment is already resumed on the next
        // line.
        controller.getSupportFragmentManager().beginTransaction().add(fragment, "preview").commitNow();
        assertTrue(fragment.isResumed());
        assertSame(host, CompatHelper.getFragmentHost(fragment));

        // Each dispatch moves the fragment down one step: pause from RESUMED to STARTED, then stop
        // to CREATED.
        CompatHelper.dispatchFragmentPause(controller);
        assertFalse(fragment.isResumed());
        assertEquals(Lifecycle.State.STARTED, fragment.getLifecycle().getCurrentState());
        UiCallHelper.dispatchFragmentStop(controller);
        assertEquals(Lifecycle.State.CREATED, fragment.getLifecycle().getCurrentState());
        // Stopping marks the manager's state as saved; noteStateNotSaved clears that, so
        // isStateSaved reads false again.
        CompatHelper.noteStateNotSaved2(controller);
        assertFalse(controller.getSupportFragmentManager().isStateSaved());

        // With a null parent view and FragmentContainerView's class name, the factory builds that
        // view type from the attribute set.
        Object view = CompatHelper.onCreateFragmentView(controller, null, FragmentContainerView.class.getName(),
                activity, Robolectric.buildAttributeSet().build());
        assertTrue(view instanceof FragmentContainerView);
    }

    @Test
    public void activityFragmentsAndLifecycle() {
        FragmentManager manager = CompatHelper.getSupportFragmentManager2(activity);
        Fragment fragment = new Fragment();
        manager.beginTransaction().add(fragment, "gallery").commitNow();
        assertTrue(CompatHelper.getFragments2(manager).contains(fragment));
        assertSame(activity, CompatHelper.getFragmentHost(fragment));

        // The cast relies on the activity's lifecycle being a LifecycleRegistry; after setup() it
        // is RESUMED.
        LifecycleRegistry lifecycle = (LifecycleRegistry) activity.getLifecycle();
        assertEquals(Lifecycle.State.RESUMED, CompatHelper.getLifecycleState(lifecycle));
        assertTrue(lifecycle.getCurrentState().isAtLeast(UiCallHelper.getStartedState()));
        assertEquals(Lifecycle.State.CREATED, CompatHelper.getCreatedState());
        assertEquals(Lifecycle.Event.ON_CREATE, UiCallHelper.getOnCreateEvent());
    }

    @Test
    public void registeredStateSurvivesRecreation() {
        SavedStateRegistry registry = CompatHelper.getSavedStateRegistry2(activity);
        UiCallHelper.registerStateProvider(registry, "prompt", (SavedStateRegistry.SavedStateProvider) () -> {
            Bundle state = new Bundle();
            state.putString("text", "a lighthouse");
            return state;
        });
        // recreate() collects state from every registered provider, destroys the activity and
        // builds a new one that receives the saved bundle.
        MainActivity recreated = launched.recreate().get();
        // consumeRestoredStateForKey hands out the bundle once and then drops it, so a second call
        // would give null.
        Bundle restored = recreated.getSavedStateRegistry().consumeRestoredStateForKey("prompt");
        assertEquals("a lighthouse", restored.getString("text"));
    }

    /**
     * A key may have only one provider, so registering the same key a second time throws.
     */
    @Test(expected = IllegalArgumentException.class)
    public void aKeyIsRegisteredOnce() {
        SavedStateRegistry registry = CompatHelper.getSavedStateRegistry2(activity);
        SavedStateRegistry.SavedStateProvider provider = Bundle::new;
        UiCallHelper.registerStateProvider(registry, "prompt", provider);
        UiCallHelper.registerStateProvider(registry, "prompt", provider);
    }

    @Test
    public void loaderManagerDumpsItsLoaders() {
        LoaderManager loaders = LoaderManager.getInstance(activity);
        // The plain Loader never delivers data, so the callbacks can stay empty; only its presence
        // in the dump matters.
        loaders.initLoader(7, null, new LoaderManager.LoaderCallbacks<String>() {
            @Override
            public Loader<String> onCreateLoader(int id, Bundle args) {
                return new Loader<>(activity);
            }

            @Override
            public void onLoadFinished(Loader<String> loader, String data) {
            }

            @Override
            public void onLoaderReset(Loader<String> loader) {
            }
        });
        StringWriter out = new StringWriter();
        // The dump lists active loaders under a Loaders: heading, with each id prefixed by #, as
        // the two asserts read.
        CompatHelper.dumpLoader(loaders, "  ", null, new PrintWriter(out, true), new String[0]);
        assertTrue(out.toString(), out.toString().contains("Loaders:"));
        assertTrue(out.toString(), out.toString().contains("#7"));
    }
}
