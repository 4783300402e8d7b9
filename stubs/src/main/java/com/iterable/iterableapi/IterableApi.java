// Stand-in for the Iterable messaging SDK (a marketing and analytics service, not in this build):
// events are accepted; nothing is sent. The user's e-mail and push registration are only kept here.
package com.iterable.iterableapi;

import android.content.Context;

import org.json.JSONObject;

public class IterableApi {
    private static final IterableApi INSTANCE = new IterableApi();

    private Context context;
    private String apiKey;
    private IterableConfig config;
    private String email;
    private boolean pushRegistered;

    public static IterableApi getInstance() {
        return INSTANCE;
    }

    public static void initialize(Context context, String apiKey, IterableConfig config) {
        INSTANCE.context = context.getApplicationContext();
        INSTANCE.apiKey = apiKey;
        INSTANCE.config = config;
    }

    public void track(String eventName, JSONObject dataFields) {
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void registerForPush() {
        pushRegistered = email != null;
    }

    public void disablePush() {
        pushRegistered = false;
    }
}
