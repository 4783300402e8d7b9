/*
 * A two-way version of SwitchingComposable for composables that take a float. A classId of 0 calls
 * InterestResults.showVariableRate, and any other value calls
 * BillTrackerSectionKt.BillTrackerPaymentProgress. Both get the stored float and updateFlags of
 * the stored flags with bit 1 set.
 */
package app.calculator;

import com.renterio.spend.ui.screens.spend.BillTrackerSectionKt;
import runtime.ComposeContext;
import runtime.FlagUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchingSectionContent implements Function2 {
    public final int classId;
    public final float $table;
    /**
     * Despite its name, this holds the changed flags from the constructor's second parameter.
     */
    public final int $value;

    /**
     * As in SwitchingComposable, classId comes last in the parameter list.
     */
    public SwitchingSectionContent(float table, int changedFlags, int classId) {
        this.classId = classId;
        this.$table = table;
        this.$value = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).intValue();
        switch (classId) {
            case 0: {
                int flags = FlagUtils.updateFlags(this.$value | 1);
                InterestResults.showVariableRate(this.$table, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = FlagUtils.updateFlags(this.$value | 1);
                BillTrackerSectionKt.BillTrackerPaymentProgress(this.$table, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
