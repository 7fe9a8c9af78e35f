/*
 * Runs the app's start-up screens under Robolectric against a fake backend. The launcher goes
 * straight to the home hub, or first shows a four-page guide when the backend's "HomepageIsOpen"
 * flag is "1". Some home tiles route to login or to their own screen depending on whether a user
 * is logged in, and the hub shows the logged-in nickname. Each test builds fresh activities and
 * reads the next started intent through the Robolectric shadow.
 */
package com.belvoro.dajiabang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import java.util.Map;

import fenrebex.activity.HomeActivity;
import fenrebex.activity.MineActivity;
import fenrebex.activity.shop.ShopListActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The start: MyApplication, the launcher YindaoActivity, then the home hub. */
public class StartTest extends AppTestBase {

    /**
     * Runs after every test, so a test that turns the guide on does not leave it on for the next
     * one.
     */
    @After
    public void guideOff() {
        backend.set("HomepageIsOpen", "0");
    }

    @Test
    public void launcherOpensTheHomeHub() throws Exception {
        Activity welcome = Robolectric.buildActivity(YindaoActivity.class).setup().get();
        // Printed only for inspection; nothing is asserted on these texts.
        System.out.println("== welcome screen\n" + texts(welcome.getWindow().getDecorView()));
        // With the flag at "0" the launcher starts the hub without any input.
        Intent next = nextStarted(welcome);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        // The hub is built from the very intent the launcher sent, so any extras it carried reach
        // it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        System.out.println("== home hub\n" + texts(home.getWindow().getDecorView()));
    }

    @Test
    public void guidePagesShowOnlyWhenTheBackendOpensThem() throws Exception {
        backend.set("HomepageIsOpen", "1");
        Activity welcome = Robolectric.buildActivity(YindaoActivity.class).setup().get();
        final ViewPager pager = (ViewPager) welcome.findViewById(R.id.vp_welcome);
        // The pages arrive after setup, so this polls until all four are in the adapter.
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.lv_welcome).getVisibility());
        // While the guide shows, nothing has been started yet.
        assertNull(shadowOf(welcome).getNextStartedActivity());
        // Reaching the last page (index 3 of 4) is what starts the hub.
        pager.setCurrentItem(3);
        assertEquals(HomeActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tileThatNeedsAUserOpensLoginWhenNoOneIsLoggedIn() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // With no one logged in, tile 12 goes to login while tile 2 opens its list anyway, so the
        // login check is per tile.
        home.findViewById(R.id.iv_home_12).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.iv_home_2).performClick();
        assertEquals(ShopListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The same hub instance now routes tile 12 to MineActivity, so the login state is read at
        // click time.
        logIn("13800000002");
        home.findViewById(R.id.iv_home_12).performClick();
        assertEquals(MineActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeHubShowsTheLoggedInUser() throws Exception {
        Map<String, Object> user = logIn("13800000001");
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        final TextView name = (TextView) home.findViewById(R.id.tv_home_name);
        // Polls because the nickname is filled in after setup; equals is called on the map's
        // value, so a user without "Nickname" throws instead of waiting.
        waitUntil(() -> user.get("Nickname").equals(name.getText().toString()));
        System.out.println("== home hub, logged in\n" + texts(home.getWindow().getDecorView()));
    }
}
