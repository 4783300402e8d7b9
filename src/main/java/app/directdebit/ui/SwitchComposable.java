/*
 * Dispatches to one of eight composable functions, each of which takes only a composer and flags.
 * The function is picked by the classId fixed at construction. Ids 0 to 3 go to StartingSoonKt, 4
 * goes to HowItWorksKt, 5 goes to PhoneEntrySeparatorKt, and 6 and every other id go to
 * PriroDexExplainer. The stored changed value, not the incoming one, feeds the forwarded flags.
 */
package app.directdebit.ui;

import B0.c_2;
import B0.j_2;

import app.funds.ui2.PriroDexExplainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ym.PhoneEntrySeparatorKt;

public final class SwitchComposable implements Function2 {
    /**
     * The flags captured at construction; every invoke derives its forwarded flags from this
     * value.
     */
    public final int $$changed;
    /**
     * The selector for the switch in invoke. Values outside 0 to 6 all reach the default branch.
     */
    public final int $r8$classId;

    public SwitchComposable(int changed, int classId) {
        this.$$changed = changed;
        this.$r8$classId = classId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.$r8$classId;
        j_2 composer = (j_2) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on before c_2.I runs. For example, a stored 4 becomes 5, while a stored
        // 5 stays 5.
        int updatedFlags = c_2.I(this.$$changed | 1);
        switch (classId) {
            case 0:
                StartingSoonKt.StartingSoonComposable(composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                StartingSoonKt.StartingSoonSection(composer, updatedFlags);
                return Unit.INSTANCE;
            case 2:
                StartingSoonKt.StartingSoonContent(composer, updatedFlags);
                return Unit.INSTANCE;
            case 3:
                StartingSoonKt.StartingSoonPreview(composer, updatedFlags);
                return Unit.INSTANCE;
            case 4:
                HowItWorksKt.HowItWorksPreview(composer, updatedFlags);
                return Unit.INSTANCE;
            case 5:
                PhoneEntrySeparatorKt.phoneEntrySeparator(composer, updatedFlags);
                return Unit.INSTANCE;
            case 6:
                PriroDexExplainer.showPoints(composer, updatedFlags);
                return Unit.INSTANCE;
            // Reached for classId 7 and for any other value not listed, including negative ids.
            default:
                PriroDexExplainer.ShowHowItWorks(composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
