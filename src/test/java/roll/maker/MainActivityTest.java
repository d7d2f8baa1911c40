/*
 * Starts MainActivity from the manifest and checks its chrome through the helpers. The checks
 * cover a toolbar as the action bar, resource and configuration reads, a drawer that opens and
 * closes, a drawer toggle and a navigation menu. Listener events are asserted in order, so the
 * open must finish before the close begins.
 */
package roll.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Looper;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.valmeria.imagegeneratorai.Activity.MainActivity;
import com.valmeria.imagegeneratorai.R;
import com.valmeria.imagegeneratorai.Utils.UiCallHelper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// MainActivity started from the manifest, and its chrome through the wrappers.
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void toolbarBecomesTheActionBarAndResourcesAreRead() {
        Toolbar toolbar = new Toolbar(activity);
        UiCallHelper.setActivityActionBar(activity, toolbar);
        // The support action bar now wraps toolbar, so a title set on it lands on the toolbar.
        activity.getSupportActionBar().setTitle("Gallery");
        assertEquals("Gallery", toolbar.getTitle().toString());

        // An appcompat drawable id is used, so the icon resource exists whatever the app ships.
        UiCallHelper.setToolbarNavigationIcon(toolbar, androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        assertNotNull(toolbar.getNavigationIcon());

        Resources resources = UiCallHelper.getActivityResources(activity);
        // Both lookups read app_name from the same resources, so they must agree.
        assertEquals(activity.getString(R.string.app_name), UiCallHelper.getResourceString(resources, R.string.app_name));
        Configuration configuration = UiCallHelper.resourcesConfiguration(resources);
        assertEquals(configuration.uiMode, UiCallHelper.getUiMode(configuration));
        assertSame(activity.getApplicationContext(), CompatHelper.getAppContext(activity));
    }

    @Test(expected = Resources.NotFoundException.class)
    public void unknownStringIdThrows() {
        // The id given has no string behind it, so getString throws NotFoundException.
        UiCallHelper.getResourceString(activity.getResources(), 0x7f13ffff);
    }

    @Test
    public void drawerAndNavigationMenu() {
        DrawerLayout drawer = new DrawerLayout(activity);
        NavigationView navigation = new NavigationView(activity);
        // Gravity.START on the layout params makes the navigation view the start drawer, which
        // openDrawer and closeDrawerAt then find by that gravity.
        drawer.addView(navigation, new DrawerLayout.LayoutParams(200, 400, Gravity.START));
        activity.setContentView(drawer);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> events = new ArrayList<>();
        UiCallHelper.addDrawerListener(drawer, new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View view) {
                events.add("opened");
            }

            @Override
            public void onDrawerClosed(View view) {
                events.add("closed");
            }
        });
        // Opening without animation reaches the open state at once, so opened is recorded before
        // the animated close starts.
        drawer.openDrawer(Gravity.START, false);
        UiCallHelper.closeDrawerAt(drawer, Gravity.START);
        // The slide runs on draw passes, which Robolectric does not make: one after it has ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertEquals(Arrays.asList("opened", "closed"), events);

        Toolbar toolbar = new Toolbar(activity);
        UiCallHelper.setActivityActionBar(activity, toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(activity, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // syncState puts the drawer indicator on the toolbar to match the drawer's current state.
        UiCallHelper.syncDrawerToggle(toggle);
        assertNotNull(toolbar.getNavigationIcon());

        Menu menu = UiCallHelper.getNavigationMenu(navigation);
        // The items go into groups 1 and 2, so removing group 1 leaves only Share.
        MenuItem gallery = menu.add(1, R.id.nav_galler, 0, "Gallery");
        menu.add(2, R.id.nav_share, 1, "Share");
        assertEquals(R.id.nav_galler, UiCallHelper.getMenuItemId(gallery));
        // removeGroup drops every item in group 1, which here is only Gallery.
        CompatHelper.removeMenuGroup(menu, 1);
        assertEquals(1, menu.size());
        assertEquals(R.id.nav_share, menu.getItem(0).getItemId());
    }
}
