/*
 * Receives JPush broadcasts and branches on the intent action. Registration IDs, notification IDs
 * and connection changes are only logged. Custom messages are forwarded inside the app as a local
 * broadcast, and a tapped notification opens WelcomeActivity with fields taken from the push
 * extras. onReceive first dumps every extra through printBundle and then runs one branch, while
 * processCustomMessage builds the forwarded intent from the public key and action constants.
 */
package com.torremex.hccraftsman.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.helper.Logger;

import com.torremex.hccraftsman.emp.emputils.ExampleUtil;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器，处理极光推送的广播
 */
public class MyReceiver extends BroadcastReceiver {
	/**
	 * Extra keys on the forwarded intent: processCustomMessage always sets KEY_MESSAGE, sets
	 * KEY_EXTRAS only for a non-empty JSON object, and does not set KEY_TITLE.
	 */
	public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    /**
     * Action of the local broadcast, so only receivers registered with LocalBroadcastManager for
     * this string get forwarded messages.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
	private static final String TAG ="==MyReceiver";
	
    
    @Override
	public void onReceive(Context context, Intent intent) {
        // One try wraps all handling and its catch is empty, so a null extras bundle, unparseable
        // extras JSON or a failed activity start ends the call with nothing logged.
        try {
        Bundle bundle = intent.getExtras();
        Logger.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
        
        // Each comparison puts the constant first, so a null action falls through to the last
        // branch instead of throwing.
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
			String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
			Logger.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
	        
		} else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
			Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
			processCustomMessage(context, bundle);
			
		} else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
			Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知");
			// getInt yields 0 when the ID extra is absent, so a logged 0 may mean the ID was
			// missing.
			int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
			Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
		
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
        	Logger.d(TAG, "[MyReceiver] 用户点击打开了通知");
        	// An absent extras string defaults to "{}", so optString gives "" for push_type and
        	// push_id. An empty or non-JSON string throws instead, and the activity is not
        	// started.
        	JSONObject extra = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA, "{}"));
        	// NEW_TASK is required because a receiver's context is not an activity, and CLEAR_TOP
        	// clears any activities above an existing WelcomeActivity in the task.
        	context.startActivity(new Intent(context, com.torremex.hccraftsman.emp.empactivity.WelcomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
        			.putExtra("push_type", extra.optString("push_type")).putExtra("push_id", extra.optString("push_id")).putExtra("is_from_push", true));
        	
        } else if(JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())){
        	boolean connected =intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE,false);
        	Logger.w(TAG,"[MyReceiver]"+intent.getAction()+" connected state change to "+connected);
        }else{
        	Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
        } catch (Exception e){

        }
        
	}

	// 打印所有的 intent extra 数据
	private static String printBundle(Bundle bundle) {
		StringBuilder sb = new StringBuilder();
		// The notification ID and connection state use typed getters, the extras JSON is expanded
		// into one line per inner key, and every other key falls back to bundle.get.
		for (String key : bundle.keySet()) {
			if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			}else if(key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)){
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			}else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
				// An empty or null extras string is skipped so that no JSONObject is built from
				// it.
				if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
					Logger.i(TAG, "This message has no Extra data");
					continue;
				}

				try {
					JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
					Iterator<String> it =  json.keys();
					
					while (it.hasNext()) {
						String myKey = it.next();
						// For example, extras {"push_type":"1","push_id":"9"} append two lines:
						// "key:<extras key>, value: [push_type - 1]" and the same for push_id.
						sb.append("\nkey:" + key + ", value: [" +
								myKey + " - " +json.optString(myKey) + "]");
					}
				} catch (JSONException e) {
					// A parse error only logs, and the loop goes on with the remaining bundle
					// keys.
					Logger.e(TAG, "Get message extra JSON error!");
				}
			
			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.get(key));
			}
		}
		return sb.toString();
	}

	// 通过本地广播把自定义消息转发出去
	private void processCustomMessage(Context context, Bundle bundle) {
		String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
		String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
		Intent msgIntent = new Intent(MESSAGE_RECEIVED_ACTION);
		msgIntent.putExtra(KEY_MESSAGE, message);
		// Extras are attached only when they parse as a JSON object with at least one key, so "{}"
		// or unparseable text leaves KEY_EXTRAS unset.
		if (!ExampleUtil.isEmpty(extras)) {
			try {
				JSONObject extraJson = new JSONObject(extras);
				if (extraJson.length() > 0) {
					msgIntent.putExtra(KEY_EXTRAS, extras);
				}
			} catch (JSONException e) {

			}

		}
		// The broadcast stays inside this app's process.
		LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
	}
}
