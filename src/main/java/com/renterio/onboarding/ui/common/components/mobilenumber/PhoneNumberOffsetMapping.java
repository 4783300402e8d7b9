/*
 * Holds two fixed offsets set once in the constructor and answers each z_2 lookup with one of
 * them, ignoring the offset argument.
 */
package com.renterio.onboarding.ui.common.components.mobilenumber;

import w1.z_2;

public final class PhoneNumberOffsetMapping implements z_2 {
    public final int transformedOffset;

    public final int originalOffset;

    public PhoneNumberOffsetMapping(int transformedOffset, int originalOffset) {
        this.transformedOffset = transformedOffset;
        this.originalOffset = originalOffset;
    }

    // Every offset maps to the same fixed position
    @Override
    public final int a(int offset) {
        return this.transformedOffset;
    }

    /**
     * The argument is ignored here as well, so b(0) and b(40) both return originalOffset.
     */
    @Override
    public final int b(int offset) {
        return this.originalOffset;
    }
}
