// Stand-in for the JPush SDK, with no push service. Every call is recorded (recordedCalls());
// deliver(...) hands an action and extras to the app's own receiver as the service would.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION",
            ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED",
            ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED",
            ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED",
            ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION",
            EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID", EXTRA_MESSAGE = "cn.jpush.android.MESSAGE",
            EXTRA_EXTRA = "cn.jpush.android.EXTRA", EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID",
            EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";
    private static final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private static String registrationId = "";

    public static List<String> recordedCalls() {
        return new ArrayList<>(calls);
    }

    public static void init(Context context) {
        calls.add("init");
        if (registrationId.isEmpty()) registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 18);
    }

    public static void setDebugMode(boolean debug) {
        calls.add("setDebugMode " + debug);
    }

    public static String getRegistrationID(Context context) {
        return registrationId;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        calls.add("setAlias " + sequence + " " + alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        calls.add("deleteAlias " + sequence);
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        calls.add("setTags " + sequence + " " + tags);
    }

    public static void stopPush(Context context) {
        calls.add("stopPush");
    }

    public static void resumePush(Context context) {
        calls.add("resumePush");
    }

    /** Sends the action with the extras to the app's receivers, as the push service would. */
    public static void deliver(Context context, String action, Bundle extras) {
        calls.add("deliver " + action);
        Intent intent = new Intent(action);
        if (extras != null) intent.putExtras(extras);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
