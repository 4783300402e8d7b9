/*
 * Runnable that performs one wallet action on an Activity, chosen by the integer given at
 * construction, so the action can be handed to anything that runs a Runnable.
 */
package com.sybetra.mpp;

import android.app.Activity;

public final class ActivityTask implements Runnable {
    public final int actionId;
    public final Activity activity;

    public ActivityTask(Activity activity, int i) {
        this.actionId = i;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Ids 0 to 2 pick specific actions; any other value, negatives included, activates Samsung
        // Pay.
        switch (this.actionId) {
            case 0:
                GooglePayActivateListener.declineGooglePay(this.activity);
                return;
            case 1:
                GooglePayActivateListener.activateGooglePay(this.activity);
                return;
            case 2:
                SamsungPayActivateListener.declineSamsungPay(this.activity);
                return;
            default:
                SamsungPayActivateListener.activateSamsungPay(this.activity);
                return;

        }
    }
}
