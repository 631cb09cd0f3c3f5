// Stand-in for MobPush's com.mob.pushsdk.MobPushUtils: reads the push extras that MobPush.deliverNotifyOpened put into an Intent.
package com.mob.pushsdk;

import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

public final class MobPushUtils {
    /** Intent extra holding all of the opened message's extras as one JSON object. */
    static final String EXTRA_PUSH = "mobpush_extras";

    private MobPushUtils() {
    }

    /** Each extra goes in as its own string extra, and all of them together under EXTRA_PUSH. */
    static void putPushExtras(Intent intent, MobPushNotifyMessage message) {
        JSONObject all = new JSONObject();
        try {
            for (Map.Entry<String, String> e : message.getExtrasMap().entrySet()) {
                intent.putExtra(e.getKey(), e.getValue());
                all.put(e.getKey(), e.getValue());
            }
        } catch (JSONException ex) {
            throw new IllegalArgumentException(ex);
        }
        intent.putExtra(EXTRA_PUSH, all.toString());
    }

    /**
     * Returns the payloads of the push that opened this Intent, or null if no push did: every
     * extra whose value is a JSON object, in order; when no extra is one, the extras themselves as
     * a single object.
     */
    public static JSONArray parseMainPluginPushIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        String json = intent.getStringExtra(EXTRA_PUSH);
        if (json == null) {
            return null;
        }
        try {
            JSONObject extras = new JSONObject(json);
            JSONArray result = new JSONArray();
            for (Iterator<String> keys = extras.keys(); keys.hasNext(); ) {
                String value = extras.optString(keys.next());
                if (value.trim().startsWith("{")) {
                    try {
                        result.put(new JSONObject(value));
                    } catch (JSONException notAnObject) {
                        // plain string extra
                    }
                }
            }
            if (result.length() == 0) {
                result.put(extras);
            }
            return result;
        } catch (JSONException e) {
            return null;
        }
    }
}
