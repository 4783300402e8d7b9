/*
 * Function2 that re-runs one of two calls with the three callbacks and two ints captured at
 * construction. classId 0 calls DateOfBirthScreenKt.DateOfBirthScreen, and any other id calls
 * LegalNameScreenKt.LegalNameSheet. Only the first invoke argument, cast to B0.j_2, is used; the
 * second is ignored.
 */
package com.renterio.compliance.ui.overview.dateOfBirth;

import com.renterio.compliance.ui.overview.legalName.LegalNameScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DateOfBirthUpdater implements Function2 {
    public final int $$changed;
    public final int $$default;
    // Selects which of the merged lambdas this instance stands for
    public final int classId;
    public final Function0 $onCancel;
    public final Function0 $onDateChanged;
    public final Function0 $onNext;

    /**
     * Arguments map by position: the three functions become onDateChanged, onNext and onCancel,
     * then come changed and default, and the class id is last.
     */
    public DateOfBirthUpdater(Function0 function0, Function0 function02, Function0 function03, int i, int i2, int i3) {
        this.classId = i3;
        this.$onDateChanged = function0;
        this.$onNext = function02;
        this.$onCancel = function03;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$$changed;
        switch (this.classId) {
            case 0:
                // The stored changed value gets its lowest bit set before B0.c_2.I receives it, so
                // 6 becomes 7 and 7 stays 7; the default branch does the same.
                DateOfBirthScreenKt.DateOfBirthScreen(this.$onDateChanged, this.$onNext, this.$onCancel, (B0.j_2) obj, B0.c_2.I(i | 1), this.$$default);
                break;
            default:
                LegalNameScreenKt.LegalNameSheet(this.$onDateChanged, this.$onNext, this.$onCancel, (B0.j_2) obj, B0.c_2.I(i | 1), this.$$default);
                break;
        }
        return Unit.INSTANCE;
    }
}
