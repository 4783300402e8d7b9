// Stand-in for the Iterable messaging SDK (a marketing and analytics service, not in this build):
// events are accepted; nothing is sent.
package com.iterable.iterableapi;

import org.json.JSONObject;

public class IterableApi {
    private static final IterableApi INSTANCE = new IterableApi();

    public static IterableApi getInstance() {
        return INSTANCE;
    }

    public void track(String eventName, JSONObject dataFields) {
    }
}
