/*
 * Samsung Pay counterpart of GooglePayActivateListener. It forwards each activation callback to
 * the wrapped listener and then runs an ActivityTask on the activity's UI thread, with its own
 * pair of int values for failure and success. MeaPushProvisioning2.activateSamsungPayCard creates
 * it around the listener given to MppApi.activate. The static helpers either open the Samsung Pay
 * wallet or report a FAILURE activation result, logging any MppException instead of rethrowing it.
 */
package com.sybetra.mpp;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

class SamsungPayActivateListener implements MppActivateListener {

    /**
     * Called first in each callback; a null value is skipped even though the constructor marks it
     * non-null.
     */
    final MppActivateListener listener;
    /**
     * When null, no UI task follows the callback.
     */
    final Activity activity;

    public SamsungPayActivateListener(@NonNull final MppActivateListener listener, @Nullable final Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    /**
     * <p>Activate Samsung Pay card</p>
     *
     * @param activity Activity to interact with user.
     */
    public static void activateSamsungPay(@NonNull final Activity activity) {
        activateSamsungPayCardSafely(activity);
    }

    /**
     * <p>Decline Samsung Pay activation</p>
     *
     * @param activity Activity to interact with user.
     */
    public static void declineSamsungPay(@NonNull final Activity activity) {
        declineSamsungPayActivation(activity);
    }

    @Override
    public void onFailure(@NonNull final MppError error) {
        if (this.listener != null) {
            this.listener.onFailure(error);
        }
        if (this.activity != null) {
            // runOnUiThread runs the task directly when already on the UI thread and queues it
            // otherwise, in both cases after the listener has been called.
            this.activity.runOnUiThread(new ActivityTask(this.activity, 2));
        }
    }

    @Override
    public void onSuccess() {
        if (this.listener != null) {
            this.listener.onSuccess();
        }
        if (this.activity != null) {
            this.activity.runOnUiThread(new ActivityTask(this.activity, 3));
        }
    }

    private static void activateSamsungPayCardSafely(@NonNull final Activity activity) {
        try {
            // Passes null as the card to select; a failure is only logged, so the caller gets no
            // signal.
            MeaPushProvisioning2.openSamsungPayWallet(activity, null);
        } catch (MppException exception) {
            MppLogger.logMessage(MeaPushProvisioning2.getLogTag(),
                    "activateSamsungPayCard(...) failed:" + exception.getMppError());
        }
    }

    private static void declineSamsungPayActivation(@NonNull Activity activity) {
        try {
            // Reports the FAILURE result; errors raised further down are logged, not thrown.
            MeaPushProvisioning2.completeSamsungPayActivation(activity,
                    MeaPushProvisioning.SamsungPay.ActivationResult.FAILURE);
        } catch (MppException exception) {
            MppLogger.logMessage(MeaPushProvisioning2.getLogTag(),
                    "declineActivationSamsungPayCard(...):" + exception.getMppError());
        }
    }
}
