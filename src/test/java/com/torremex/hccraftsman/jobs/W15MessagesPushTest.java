package com.torremex.hccraftsman.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.torremex.hccraftsman.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.jpush.android.api.JPushInterface;

/**
 * Runs under Robolectric so that JPushInterface.deliver, the main looper and the record of started
 * activities all work in the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class W15MessagesPushTest extends AppTestSupport {

    @Test
    public void openedNotificationStartsTheAppWithPushExtras() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle extras = new Bundle();
        // The extra is a JSON object. Each of its keys is expected to reach the started intent as
        // a string extra.
        extras.putString("cn.jpush.android.EXTRA", "{\"push_type\":\"3\",\"push_id\":\"77\"}");
        JPushInterface.deliver(app, "cn.jpush.android.intent.NOTIFICATION_OPENED", extras);
        // Work posted to the main looper runs only when it is idled. Until then no started
        // activity may be recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.torremex.hccraftsman.emp.empactivity.WelcomeActivity", started.getComponent().getClassName());
        assertEquals("3", started.getStringExtra("push_type"));
        assertEquals("77", started.getStringExtra("push_id"));
        // The default of false makes the check fail when the flag is absent.
        assertTrue(started.getBooleanExtra("is_from_push", false));
    }

    @Test
    public void receivedNotificationOpensNothing() {
        Application app = RuntimeEnvironment.getApplication();
        JPushInterface.deliver(app, "cn.jpush.android.intent.NOTIFICATION_RECEIVED", new Bundle());
        shadowOf(Looper.getMainLooper()).idle();
        // Only NOTIFICATION_OPENED starts an activity. A received notification must leave the
        // start record empty.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
