// Stand-in for the Mixpanel SDK (com.mixpanel.android:mixpanel-android, not in this build): calls are
// accepted and nothing is sent.
package com.mixpanel.android.mpmetrics;

import android.content.Context;
import java.util.Map;

import org.json.JSONObject;

/**
 * Every token shares one instance here, unlike Mixpanel's instance per token, and opt-out always
 * reads false.
 */
public class MixpanelAPI {
    private static MixpanelAPI instance;

    public static synchronized MixpanelAPI getInstance(Context context, String token) {
        if (instance == null) {
            instance = new MixpanelAPI();
        }
        return instance;
    }

    public static MixpanelAPI getInstance(Context context, String token, boolean trackAutomaticEvents) {
        return getInstance(context, token);
    }

    public void identify(String distinctId) {
    }

    public void identify(String distinctId, boolean usePeople) {
    }

    public boolean hasOptedOutTracking() {
        return false;
    }

    public void track(String eventName, JSONObject properties) {
    }

    public void track(String eventName) {
    }

    public void trackMap(String eventName, Map<String, ?> properties) {
    }

    public void reset() {
    }
}
