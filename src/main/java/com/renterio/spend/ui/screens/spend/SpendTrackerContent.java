/*
 * Draws the spend tracker section for a SpendTrackerState as a composable lambda. It shows a
 * loading section, a search header for an empty tracker, an error box with a remembered retry, or
 * the overview with its segments. Loading is tested first, then empty, then error, so a loading
 * state that also flags an error shows the loader; this order differs from the bill tracker
 * section. The empty header and the overview both open the tracker through the same actions
 * callback.
 */
package com.renterio.spend.ui.screens.spend;

import androidx.compose.runtime.Composer;
import com.renterio.savers_impl.ui.rainy_day.RainyDayLambda;
import com.renterio.spend.domain.models.spendTracker.SpendTrackerOverview;
import com.renterio.spend.ui.models.SpendOverviewActions;
import com.renterio.spend.ui.models.SpendTrackerState;
import com.renterio.ui.compose.progress.SegmentList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.resources2.StringResourceIds;

public final class SpendTrackerContent implements Function2 {
    public final SpendTrackerState $state;
    public final SpendOverviewActions $actions;

    public SpendTrackerContent(SpendTrackerState state, SpendOverviewActions actions) {
        this.$state = state;
        this.$actions = actions;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // nothing changed and the composer may skip: jump over this group
        if ((((Number) obj2).intValue() & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else if (this.$state.isLoading()) {
            $composer.startReplaceableGroup(1539368402);
            SpendTrackerContentKt.LoadingSection(null, $composer, 0);
            $composer.endReplaceableGroup();
        } else if (this.$state.isEmpty()) {
            $composer.startReplaceableGroup(1539370341);
            SpendTrackerContentKt.SearchHeader(null, this.$actions.getOnSpendTrackerClicked(), $composer, 0, 1);
            $composer.endReplaceableGroup();
        } else if (this.$state.getShowError()) {
            $composer.startReplaceableGroup(475955141);
            int titleRes = StringResourceIds.spend_spendTrackerTitle;
            $composer.startReplaceableGroup(1539377999);
            // The remembered retry is keyed on the whole actions object, so it is rebuilt whenever
            // the actions passed in differ from those of the previous composition, even if the
            // change concerns another callback.
            boolean invalid = $composer.changed(this.$actions);
            Object value = $composer.rememberedValue();
            // reuse the remembered retry callback unless the actions changed
            if (invalid || value == Composer.Companion.getEmpty()) {
                value = new RainyDayLambda(this.$actions, 6);
                $composer.updateRememberedValue(value);
            }
            $composer.endReplaceableGroup();
            SpendErrorBoxKt.ErrorBox((Function0) value, titleRes, 0, 0, 0, $composer, 0);
            $composer.endReplaceableGroup();
        } else {
            $composer.startReplaceableGroup(476173846);
            SpendTrackerOverview info = this.$state.getInfo();
            SegmentList segments = this.$state.getSegments();
            // info and segments both come from the state captured at construction, so the overview
            // never mixes values from two states.
            SpendTrackerContentKt.Overview(info, this.$actions.getOnSpendTrackerClicked(), segments, null, $composer, 8);
            $composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
