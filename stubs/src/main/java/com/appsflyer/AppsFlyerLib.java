// Stand-in for the AppsFlyer attribution SDK (an analytics service, not in this build): events are
// accepted; nothing is sent.
package com.appsflyer;

import android.content.Context;

import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private String customerUserId;
    private String devKey;
    private AppsFlyerConversionListener conversionListener;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    /** The SDK set up: its key and attribution listener are kept; no attribution arrives. */
    public void init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        this.devKey = devKey;
        this.conversionListener = conversionListener;
    }

    public void start(Context context) {
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }

    public void setCustomerUserId(String id) {
        customerUserId = id;
    }
}
