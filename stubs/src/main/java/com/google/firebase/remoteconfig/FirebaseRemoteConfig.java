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

    public boolean getBoolean(String key) {
        return false;
    }
}
