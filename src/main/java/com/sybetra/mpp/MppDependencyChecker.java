package com.sybetra.mpp;

import android.content.Context;

/**
 * Checks that the libraries the SDK is built on are present in the app: Gson for every request and
 * the Google Pay push provisioning API. Samsung Pay is optional (MeaPushProvisioning2 copes without it).
 */
final class MppDependencyChecker {

    private static final String TAG = "MppDependencyChecker";

    private static final String[] REQUIRED_CLASSES = {
            "com.google.gson.Gson",
            "com.google.android.gms.tapandpay.TapAndPay",
    };

    private MppDependencyChecker() {
    }

    /**
     * @return true when every required class loads; otherwise false, and the listener (if any)
     * hears INTERNAL_ERROR naming the missing class
     */
    public static boolean checkDependencies(Context context, CoreListener<MppError> listener) {
        for (String className : REQUIRED_CLASSES) {
            try {
                Class.forName(className, false, MppDependencyChecker.class.getClassLoader());
            } catch (ClassNotFoundException | LinkageError e) {
                MppLogger.logErrorCode(TAG, MppErrorCode.INTERNAL_ERROR, "Missing dependency: %s", className);
                ListenerNotifier.notifyError(listener, MppErrorCode.INTERNAL_ERROR, "Missing dependency: " + className);
                return false;
            }
        }
        return true;
    }
}
