/*
 * Returns a FlagValues result for the stored flag, with classId choosing the factory call. Ids 0
 * and 3 call FlagValues.fromFlags with the flag and Boolean.FALSE. Every other id, such as 1, 2, 4
 * or one out of range, calls FlagValues.from with the flag alone.
 */
package com.renterio.pockets.ui.list.save;

import flags.FlagValues;

import kotlin.jvm.functions.Function0;

public final class SaveFlagSupplier implements Function0 {
    public final int classId;
    public final boolean flag;

    /**
     * Parameters come in the order flag then id, the reverse of the field order.
     */
    public SaveFlagSupplier(boolean flag, int id) {
        this.classId = id;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return FlagValues.fromFlags(this.flag, Boolean.FALSE);
            case 1:
                return FlagValues.from(this.flag);
            case 2:
                return FlagValues.from(this.flag);
            case 3:
                return FlagValues.fromFlags(this.flag, Boolean.FALSE);
            case 4:
                return FlagValues.from(this.flag);
            default:
                return FlagValues.from(this.flag);
        }
    }
}
