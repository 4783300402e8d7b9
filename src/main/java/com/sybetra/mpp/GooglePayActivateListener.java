/*
 * Wraps a caller's MppActivateListener so that each activation callback is first forwarded to it
 * and then followed by an ActivityTask run through the activity's runOnUiThread, with one int
 * value for failure and another for success. MeaPushProvisioning2.activateGooglePayToken creates
 * this wrapper around the listener it passes to MppApi.activate. The two static helpers let UI
 * code either start card activation in Google Pay or report a FAILURE activation result. In both
 * helpers an MppException is logged rather than rethrown.
 */
package com.sybetra.mpp;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

class GooglePayActivateListener implements MppActivateListener {

    /**
     * Called first in each callback; a null value is skipped even though the constructor marks it
     * non-null.
     */
    final MppActivateListener listener;
    /**
     * When null, the follow-up UI task is skipped and only the wrapped listener is notified.
     */
    final Activity activity;

    public GooglePayActivateListener(@NonNull final MppActivateListener listener, @Nullable final Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    /**
     * <p>Activate Google Pay card</p>
     *
     * @param activity Activity to interact with user.
     */
    public static void activateGooglePay(@NonNull final Activity activity) {
        activateGooglePayCardSafely(activity);
    }

    /**
     * <p>Decline Google Pay activation</p>
     *
     * @param activity Activity to interact with user.
     */
    public static void declineGooglePay(@NonNull final Activity activity) {
        declineGooglePayActivation(activity);
    }

    @Override
    public void onFailure(@NonNull final MppError error) {
        if (this.listener != null) {
            this.listener.onFailure(error);
        }
        if (this.activity != null) {
            // runOnUiThread runs the task at once when already on the UI thread and queues it
            // otherwise, so it comes after the wrapped listener's onFailure either way.
            this.activity.runOnUiThread(new ActivityTask(this.activity, 0));
        }
    }

    @Override
    public void onSuccess() {
        if (this.listener != null) {
            this.listener.onSuccess();
        }
        if (this.activity != null) {
            this.activity.runOnUiThread(new ActivityTask(this.activity, 1));
        }
    }

    private static void activateGooglePayCardSafely(@NonNull final Activity activity) {
        try {
            // Passes a null wallet account id; a failure is only logged under the shared log tag,
            // so the caller gets no signal.
            MeaPushProvisioning2.activateGooglePayCard(activity, null);
        } catch (MppException exception) {
            MppLogger.logMessage(MeaPushProvisioning2.getLogTag(),
                    "activateGooglePayCard(...) failed:" + exception.getMppError());
        }
    }

    private static void declineGooglePayActivation(@NonNull Activity activity) {
        try {
            // Reports the FAILURE result; the activity is non-null here, so only errors raised
            // further down are logged.
            MeaPushProvisioning2.completeGooglePayActivation(activity,
                    MeaPushProvisioning.GooglePay.ActivationResult.FAILURE);
        } catch (MppException exception) {
            MppLogger.logMessage(MeaPushProvisioning2.getLogTag(),
                    "declineActivationGooglePayCard(...):" + exception.getMppError());
        }
    }
}
