// Stand-in for the Mixpanel SDK (com.mixpanel.android:mixpanel-android, not in this build): calls are
// accepted and nothing is sent.
package com.mixpanel.android.mpmetrics;

import android.content.Context;
import java.util.Map;

public class MixpanelAPI {
    private static MixpanelAPI instance;

    public static synchronized MixpanelAPI getInstance(Context context, String token) {
        if (instance == null) {
            instance = new MixpanelAPI();
        }
        return instance;
    }

    public void identify(String distinctId) {
    }

    public void track(String eventName) {
    }

    public void trackMap(String eventName, Map<String, ?> properties) {
    }
}
