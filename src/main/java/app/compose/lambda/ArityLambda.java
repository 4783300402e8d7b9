/*
 * Holds one Modifier and one changed-flags int, and on invoke calls one of nine composables again
 * with them, picked by the integer tag set at construction. Each branch casts the first argument
 * to a Composer and ignores the second. It then ORs 1 into the stored flags, passes the result
 * through c_2.I, and hands the modifier, the composer and that value to its target. Every branch
 * returns Unit.INSTANCE.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import B0.c_2;

import app.ui.banner.ImageSection;
import app.briteren.ui.StaircaseScreen;
import app.directdebit.ui.DirectDebitHeader;
import app.directdebit.ui.DirectDebitSheet;
import app.directdebit.ui.HowItWorksKt;
import feed.FeedSection;
import subscription.missions.MissionComponentsKt;
import app.subscription.ui.LoadingScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Shared lambda class; classId selects which composable is recomposed with the stored modifier.
public final class ArityLambda implements Function2 {
    /**
     * Tags 0 to 7 each pick a fixed branch; any other value, negatives included, falls to the
     * default branch.
     */
    public final int classId;
    public final Modifier $state;
    /**
     * These changed flags are captured once and reused unchanged on every invoke, since the field
     * is final.
     */
    public final int $changed;

    /**
     * The argument order differs from the field order: modifier first, then flags, then tag.
     */
    public ArityLambda(Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.$state = modifier;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                // Example: with $changed 4, 4 | 1 gives 5, which is what c_2.I receives; if the
                // low bit is already set, the value stays the same.
                int updateChangedFlags = c_2.I(this.$changed | 1);
                ContentContainerKt.ContentContainer(this.$state, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int updateChangedFlags2 = c_2.I(this.$changed | 1);
                FeedSection.Content(this.$state, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int updateChangedFlags3 = c_2.I(this.$changed | 1);
                LoadingScreensKt.loadingSection(this.$state, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int updateChangedFlags4 = c_2.I(this.$changed | 1);
                MissionComponentsKt.ChevronRow(this.$state, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int updateChangedFlags5 = c_2.I(this.$changed | 1);
                ImageSection.showImage(this.$state, composer5, updateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int updateChangedFlags6 = c_2.I(this.$changed | 1);
                StaircaseScreen.Content(this.$state, composer6, updateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int updateChangedFlags7 = c_2.I(this.$changed | 1);
                DirectDebitSheet.SheetLayout(this.$state, composer7, updateChangedFlags7);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                int updateChangedFlags8 = c_2.I(this.$changed | 1);
                HowItWorksKt.HowItWorksContent(this.$state, composer8, updateChangedFlags8);
                return Unit.INSTANCE;
            // Every tag outside 0 to 7 lands here, so an unexpected tag calls
            // DirectDebitHeader.show instead of throwing.
            default:
                Composer composer9 = (Composer) obj;
                int updateChangedFlags9 = c_2.I(this.$changed | 1);
                DirectDebitHeader.show(this.$state, composer9, updateChangedFlags9);
                return Unit.INSTANCE;
        }
    }
}
