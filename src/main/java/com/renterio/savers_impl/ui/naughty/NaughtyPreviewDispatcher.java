/*
 * Routes one two-argument call to one of four functions that take a boolean, chosen by classId. Id
 * 0 goes to editLabel, 1 to BillTrackerPaidIcon, 2 to renderMarker, and any other id to
 * PromoBannerDivider. Each gets the stored value, the first argument cast to j_2, and B0.c_2.I of
 * changed | 1.
 */
package com.renterio.savers_impl.ui.naughty;

import com.renterio.spend.ui.screens.spend.BillTrackerSectionKt;
import com.renterio.subscription_impl.view.ui.confirmation.components.TimelineKt;

import app.promo.PromoBannerKt;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NaughtyPreviewDispatcher implements Function2 {
    public final int classId;
    public final boolean value;
    public final int changed;

    public NaughtyPreviewDispatcher(boolean value, int changed, int classId) {
        this.classId = classId;
        this.value = value;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is never read; only the stored changed value is passed on. changed |
        // 1 sets the low bit, so a changed of 6 becomes 7 and a changed of 7 stays 7.
        switch (this.classId) {
            case 0:
                NaughtyRuleScreenKt.editLabel(this.value, (j_2) obj, B0.c_2.I(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                BillTrackerSectionKt.BillTrackerPaidIcon(this.value, (j_2) obj, B0.c_2.I(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                TimelineKt.renderMarker(this.value, (j_2) obj, B0.c_2.I(this.changed | 1));
                return Unit.INSTANCE;
            default:
                PromoBannerKt.PromoBannerDivider(this.value, (j_2) obj, B0.c_2.I(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
