package com.sybetra.mpp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's persistent key-value store (for example PAYMENT_APP_INSTANCE_ID), kept in the app's
 * private shared preferences. init() must run before getInstance(); MeaPushProvisioning2 does it.
 */
final class PreferenceStore {

    private static final String PREFERENCES_NAME = "mea_push_provisioning";

    private static PreferenceStore instance;

    private SharedPreferences preferences;

    private PreferenceStore(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Opens the store once; later calls keep the open instance.
     */
    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new PreferenceStore(context);
        }
    }

    public static synchronized PreferenceStore getInstance() {
        if (instance == null) {
            throw new IllegalStateException("PreferenceStore is not initialized.");
        }
        return instance;
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Releases the store; the next init() opens it again. The stored values stay on disk.
     */
    public void close() {
        synchronized (PreferenceStore.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
