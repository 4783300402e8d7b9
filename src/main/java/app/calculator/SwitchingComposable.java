/*
 * One restart lambda that can call any of fifteen composables that take an int argument. The
 * classId set at construction picks which one runs. Each call passes three things to the chosen
 * function: the stored argument, the current composer, and the result of FlagUtils.updateFlags
 * applied to the stored changed flags with the low bit set. Every path returns Unit.INSTANCE.
 */
package app.calculator;

import app.directdebit.ui.HowItWorksKt;
import app.subscriptions.ui.PlanComponents;
import com.renterio.activity_feed_impl.ui.feed.ActivityFeedFilters;
import com.renterio.banks_impl.ui.consent.ConsentScreenKt;
import com.renterio.onboarding.ui.signup.aboutyousummary.components.HeaderTextKt;
import com.renterio.spend.ui.screens.spend.SpendSmarterSectionKt;
import com.renterio.quasarex.ui.splash.components.SplashComponentsKt;
import com.renterio.vrp_impl.ui.intro.VrpIntroScreenKt;
import runtime.ComposeContext;
import runtime.FlagUtils;
import savers.compose.ComboComponentsKt;
import ui.loading.WealthBreakdownSkeletonKt;
import wealth.ui.PlaceholderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchingComposable implements Function2 {
    /**
     * Picks the target function. Values 0 through 13 match the listed cases, and any other value,
     * including negatives, falls through to HowItWorksKt.StepIcon.
     */
    public final int classId;
    /**
     * Passed unchanged as the first parameter to whichever function classId selects.
     */
    public final int argument;
    /**
     * The base flag bits. Each call ORs in 1 before updateFlags, so a stored 4 becomes 5 before
     * the update.
     */
    public final int changedFlags;

    /**
     * The parameter order (argument, changedFlags, classId) differs from the field order, so
     * callers must pass classId last.
     */
    public SwitchingComposable(int argument, int changedFlags, int classId) {
        this.classId = classId;
        this.argument = argument;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        // The first argument is cast directly, so anything that is not a ComposeContext throws
        // ClassCastException.
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).intValue();
        // Every branch repeats the same flag step. Adding a target means adding a case that passes
        // updateFlags(changedFlags | 1) in the same way.
        switch (classId) {
            case 0: {
                // For example, a stored changedFlags of 0 becomes updateFlags(1). The target
                // receives this result, not the raw field.
                int flags = FlagUtils.updateFlags(this.changedFlags | 1);
                MoneyMarketContentKt.IconHeader(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = FlagUtils.updateFlags(this.changedFlags | 1);
                PlaceholderKt.PlaceholderOrLoading(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = FlagUtils.updateFlags(this.changedFlags | 1);
                PlaceholderKt.PlaceholderColumn(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = FlagUtils.updateFlags(this.changedFlags | 1);
                ComboComponentsKt.ComboBadge(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = FlagUtils.updateFlags(this.changedFlags | 1);
                ComboComponentsKt.ComboIcon(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                int flags = FlagUtils.updateFlags(this.changedFlags | 1);
                WealthBreakdownSkeletonKt.SkeletonGrid(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                int flags = FlagUtils.updateFlags(this.changedFlags | 1);
                ActivityFeedFilters.FilterIcon(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                int flags = FlagUtils.updateFlags(this.changedFlags | 1);
                ConsentScreenKt.ConsentListItem(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                int flags = FlagUtils.updateFlags(this.changedFlags | 1);
                HeaderTextKt.HeaderText(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                int flags = FlagUtils.updateFlags(this.changedFlags | 1);
                SpendSmarterSectionKt.RuleIcon(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                int flags = FlagUtils.updateFlags(this.changedFlags | 1);
                SplashComponentsKt.SplashHeader(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                int flags = FlagUtils.updateFlags(this.changedFlags | 1);
                VrpIntroScreenKt.IntroHeader(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                int flags = FlagUtils.updateFlags(this.changedFlags | 1);
                PlanComponents.PlanIcon(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 13: {
                int flags = FlagUtils.updateFlags(this.changedFlags | 1);
                PlanComponents.RemainingTrialDays(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            // Reached for classId 14 and for any value outside 0 to 13.
            default: {
                int flags = FlagUtils.updateFlags(this.changedFlags | 1);
                HowItWorksKt.StepIcon(this.argument, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
