/*
 * Draws the bill tracker section for an AlneNiaState as a composable lambda and picks one view per
 * call. The choices are an empty state that can retry, an error box whose retry asks for a section
 * reload, a loading placeholder, or the content built from the state's info. The checks run in a
 * fixed order, so a state that is both empty and in error shows the empty view, and an error hides
 * any loading flag.
 */
package com.renterio.spend.ui.screens.spend;

import androidx.compose.runtime.Composer;
import com.renterio.investments.order.orderpreview.compose.EventDispatchAction;
import com.renterio.spend.domain.models.AlneNia;
import com.renterio.spend.ui.models.ReloadSection;
import com.renterio.spend.ui.models.alneNia.AlneNiaState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.resources2.StringResourceIds;

public final class AlneNiaContent implements Function2 {
    public final Function0<Unit> $onOpenDetails;
    public final Function0<Unit> $onRetry;
    public final Function1<ReloadSection, Unit> $onReloadSection;
    public final AlneNiaState $state;

    public AlneNiaContent(AlneNiaState state, Function0<Unit> onRetry, Function1<? super ReloadSection, Unit> onReloadSection, Function0<Unit> onOpenDetails) {
        this.$state = state;
        this.$onRetry = onRetry;
        // The cast only narrows the wildcard to the field's type; generics are erased, so nothing
        // is checked at runtime.
        this.$onReloadSection = (Function1<ReloadSection, Unit>) onReloadSection;
        this.$onOpenDetails = onOpenDetails;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // nothing changed and the composer may skip: jump over this group
        if ((((Number) obj2).intValue() & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else if (this.$state.isEmpty()) {
            // Each branch opens a replaceable group under its own constant key, so switching
            // branches makes Compose drop the old branch's slots rather than reuse them for a
            // different view.
            $composer.startReplaceableGroup(241930920);
            BillTrackerSectionKt.BillTrackerEmptyState(0, $composer, null, this.$onRetry);
            $composer.endReplaceableGroup();
        } else if (this.$state.getShowError()) {
            $composer.startReplaceableGroup(-1089979815);
            int titleRes = StringResourceIds.spend_billTrackerTitle;
            $composer.startReplaceableGroup(241937948);
            boolean invalid = $composer.changed(this.$onReloadSection);
            Object value = $composer.rememberedValue();
            // reuse the remembered retry callback unless the reload callback changed
            if (invalid || value == Composer.Companion.getEmpty()) {
                value = new EventDispatchAction(this.$onReloadSection, 19);
                $composer.updateRememberedValue(value);
            }
            $composer.endReplaceableGroup();
            // rememberedValue returns Object, hence the cast to the retry action type ErrorBox
            // expects.
            SpendErrorBoxKt.ErrorBox((Function0) value, titleRes, 0, 0, 0, $composer, 0);
            $composer.endReplaceableGroup();
        } else if (this.$state.isLoading()) {
            $composer.startReplaceableGroup(241940967);
            BillTrackerSectionKt.BillTrackerLoading(null, $composer, 0);
            $composer.endReplaceableGroup();
        } else {
            $composer.startReplaceableGroup(241942627);
            Function0<Unit> onOpenDetails = this.$onOpenDetails;
            AlneNia info = this.$state.getInfo();
            // This branch runs only when the state is neither empty, in error nor loading, so info
            // is read just for the content view.
            BillTrackerSectionKt.BillTrackerContent(onOpenDetails, info, $composer, 64);
            $composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
