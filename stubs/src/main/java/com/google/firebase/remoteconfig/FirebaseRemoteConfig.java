// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not on Maven Central):
// no Remote Config service is reached here, so no value is ever fetched or activated, and every
// boolean key reads false, as Remote Config answers for a key with no value.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    protected FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    private FirebaseRemoteConfigSettings settings;

    /** The settings are kept (getSettings()); the task is already complete. */
    public com.google.android.gms.tasks.Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }

    public FirebaseRemoteConfigSettings getSettings() {
        return settings;
    }

    /** No service is reached, so nothing is fetched or activated: the task completes with false. */
    public com.google.android.gms.tasks.Task<Boolean> fetchAndActivate() {
        return com.google.android.gms.tasks.Tasks.forResult(false);
    }

    public boolean getBoolean(String key) {
        return false;
    }
}
