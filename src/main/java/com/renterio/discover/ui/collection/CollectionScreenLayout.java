/*
 * Lays out the complete collection screen. It keeps a modifier, list state, title state and three
 * callbacks. On a call that is not skipped, it passes them to G2_2.b as two slots: a title slot
 * built from CollectionTitleContent and a body slot built from CompleteCollectionContent.
 */
package com.renterio.discover.ui.collection;

import B0.m1_2;

import com.renterio.investments_api.models.InvestmentAsset;

import g0.G_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import q0.G2_2;

public final class CollectionScreenLayout implements Function2 {
    /**
     * The same G_2 instance goes to both the title and the body content.
     */
    public final G_2 $state;
    public final Function1<InvestmentAsset, Unit> $onAssetClick;
    public final Function0<Unit> $onBack;
    public final Function0<Unit> $onRetry;
    public final N0.g_2 $modifier;
    /**
     * Shared by the title and body content, so both read the same CompleteCollectionState holder.
     */
    public final m1_2<CompleteCollectionState> $titleState;

    /**
     * The parameter order differs from the field order: modifier, list state, back, title state,
     * retry, asset click. The two Function0 arguments have the same type, so swapping onBack and
     * onRetry at a call site compiles without error.
     */
    public CollectionScreenLayout(N0.g_2 modifier, G_2 lazyListState, Function0<Unit> function0, m1_2<CompleteCollectionState> mutableState, Function0<Unit> function02, Function1<? super InvestmentAsset, Unit> function1) {
        this.$modifier = modifier;
        this.$state = lazyListState;
        this.$onBack = function0;
        this.$titleState = mutableState;
        this.$onRetry = function02;
        this.$onAssetClick = (Function1<InvestmentAsset, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            // Both slot lambdas are rebuilt on every call that is not skipped, each capturing the
            // current field values. Only the title slot gets onBack, and only the body slot gets
            // onRetry and onAssetClick.
            G2_2.b(this.$modifier, null, J0.b_2.b(composer, -2022890736, new CollectionTitleContent(this.$state, this.$onBack, this.$titleState)), null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, J0.b_2.b(composer, 1285699639, new CompleteCollectionContent(this.$onRetry, this.$state, this.$titleState, this.$onAssetClick)), composer, 384, 12582912, 131066);
        }
        return Unit.INSTANCE;
    }
}
