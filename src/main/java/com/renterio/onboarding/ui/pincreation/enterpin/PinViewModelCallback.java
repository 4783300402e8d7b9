/*
 * Routes PIN callbacks to EnterPinViewModel by index: 0 and 1 handle the confirm step's Unit
 * success and Failure, 2 handles the store step's success, and any other index, such as 3, handles
 * the store step's Failure.
 */
package com.renterio.onboarding.ui.pincreation.enterpin;

import com.renterio.core.Failure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PinViewModelCallback implements Function1 {
    public final int index;
    public final EnterPinViewModel target;

    /**
     * Order matters: event is stored as index and recEvent as the target.
     */
    public PinViewModelCallback(EnterPinViewModel recEvent, int event) {
        this.index = event;
        this.target = recEvent;
    }

    /**
     * Each branch casts p1 to its expected type, so a mismatched index and value raises
     * ClassCastException.
     */
    public Object invoke(Object p1) {
        switch (this.index) {
            case 0:
                return PinViewModel$confirmPinNumberEntered$2.onPinConfirmed(
                        this.target,
                        (Unit) p1
                );
            case 1:
                return PinViewModel$confirmPinNumberEntered$2.onConfirmFailed(
                        this.target,
                        (Failure) p1
                );
            case 2:
                return PinViewModel$storePinNumberEntered$2.onPinStored(
                        this.target,
                        (Unit) p1
                );
            default:
                return PinViewModel$storePinNumberEntered$2.onConfirmFailed(
                        this.target,
                        (Failure) p1
                );
        }
    }
}
