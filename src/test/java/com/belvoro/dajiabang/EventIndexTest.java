/*
 * Checks that an "exit" string posted on the default EventBus reaches the home screen's
 * subscriber: the logged-in user's info block is visible, and after the post it becomes invisible.
 */
package com.belvoro.dajiabang;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

import fenrebex.activity.HomeActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** EventBus finds the hub's subscriber through the committed GeneratedSubscriberIndex. */
public class EventIndexTest extends AppTestBase {

    @Test
    public void hubActsOnTheExitEventPostedThroughTheIndex() throws Exception {
        Map<String, Object> user = logIn("13800000003");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        final TextView name = (TextView) home.findViewById(R.id.tv_home_name);
        // The nickname appears once the hub has loaded the user, and only then is the info block
        // checked.
        waitUntil(() -> user.get("Nickname").equals(name.getText().toString()));
        View info = home.findViewById(R.id.llayout_home_info);
        assertEquals(View.VISIBLE, info.getVisibility());

        // The check follows the post directly, so delivery must finish inside post, on this
        // thread.
        EventBus.getDefault().post("exit");
        assertEquals(View.INVISIBLE, info.getVisibility());
    }
}
