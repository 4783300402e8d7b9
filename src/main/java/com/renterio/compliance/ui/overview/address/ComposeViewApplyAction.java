/*
 * Function0 that, when invoked, calls c_2.l with the held ComposeView, the string "$this_apply"
 * and the same view again, then returns Unit. AddressContent, DateOfBirthContent and
 * DateOfBirthBody build it with ids 0, 1 and 2 respectively, and pass it as the first callback to
 * their screens.
 */
package com.renterio.compliance.ui.overview.address;

import androidx.compose.ui.platform.ComposeView;

import com.ixsafen.android.sdk.capture.ui.camera.util.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeViewApplyAction implements Function0 {
    // Selects which of the merged lambdas this instance stands for
    public final int classId;
    public final ComposeView view;

    /**
     * Parameter order differs from field order: the view comes first and the id second.
     */
    public ComposeViewApplyAction(ComposeView view, int i) {
        this.classId = i;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every case, and the default for any other id, makes the identical call. So classId does
        // not change what invoke does, and a new id would run the same code without a case of its
        // own.
        switch (this.classId) {
            case 0:
                c_2.l(this.view, "$this_apply", this.view);
                return unit;
            case 1:
                c_2.l(this.view, "$this_apply", this.view);
                return unit;
            case 2:
                c_2.l(this.view, "$this_apply", this.view);
                return unit;
            case 3:
                c_2.l(this.view, "$this_apply", this.view);
                return unit;
            case 4:
                c_2.l(this.view, "$this_apply", this.view);
                return unit;
            case 5:
                c_2.l(this.view, "$this_apply", this.view);
                return unit;
            case 6:
                c_2.l(this.view, "$this_apply", this.view);
                return unit;
            case 7:
                c_2.l(this.view, "$this_apply", this.view);
                return unit;
            case 8:
                c_2.l(this.view, "$this_apply", this.view);
                return unit;
            case 9:
                c_2.l(this.view, "$this_apply", this.view);
                return unit;
            case 10:
                c_2.l(this.view, "$this_apply", this.view);
                return unit;
            case 11:
                c_2.l(this.view, "$this_apply", this.view);
                return unit;
            default:
                c_2.l(this.view, "$this_apply", this.view);
                return unit;
        }
    }
}
