/*
 * Routes a PIN validation result to the view model: index 0 casts the argument to Unit for
 * onPinValidated, and any other index casts it to Failure for onValidationFailed.
 */
package com.renterio.onboarding.ui.login.pinvalidation;

import com.renterio.core.Failure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PinValidationCallback implements Function1 {
    public final int index;
    public final PinValidationViewModel target;

    /**
     * The parameters are stored crosswise: event becomes index and recEvent becomes the target
     * view model.
     */
    public PinValidationCallback(PinValidationViewModel recEvent, int event) {
        this.index = event;
        this.target = recEvent;
    }

    public Object invoke(Object p1) {
        switch (this.index) {
            case 0:
                return PinValidationViewModel$validatePinNumberEntered$2.onPinValidated(
                        this.target,
                        (Unit) p1
                );
            default:
                return PinValidationViewModel$validatePinNumberEntered$2.onValidationFailed(
                        this.target,
                        (Failure) p1
                );
        }
    }
}
