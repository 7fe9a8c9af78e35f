package com.belvoro.dajiabang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.Map;

import fenrebex.activity.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The start: MyApplication, the launcher YindaoActivity, then the home hub. */
public class StartTest extends AppTestBase {

    @After
    public void guideOff() {
        backend.set("HomepageIsOpen", "0");
    }

    @Test
    public void launcherOpensTheHomeHub() throws Exception {
        Activity welcome = Robolectric.buildActivity(YindaoActivity.class).setup().get();
        System.out.println("== welcome screen\n" + texts(welcome.getWindow().getDecorView()));
        Intent next = nextStarted(welcome);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        System.out.println("== home hub\n" + texts(home.getWindow().getDecorView()));
    }

    @Test
    public void homeHubShowsTheLoggedInUser() throws Exception {
        Map<String, Object> user = logIn("13800000001");
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        final TextView name = (TextView) home.findViewById(R.id.tv_home_name);
        waitUntil(() -> user.get("Nickname").equals(name.getText().toString()));
        System.out.println("== home hub, logged in\n" + texts(home.getWindow().getDecorView()));
    }
}
