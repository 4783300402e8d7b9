/*
 * Root content for CompleteCollectionFragment. On a call that is not skipped, it passes the view
 * model's uiState to CompleteCollectionScreen together with three callbacks. Two of the callbacks
 * are bound to the view model and one to the fragment.
 */
package com.renterio.discover.ui.collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CollectionScreenContent implements Function2 {
    public final CompleteCollectionFragment $fragment;

    public CollectionScreenContent(CompleteCollectionFragment completeCollectionFragment) {
        this.$fragment = completeCollectionFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            // uiState is passed as the holder itself rather than its current value. getViewModel()
            // is called three times here, so it should return the same instance on each call for
            // the callbacks to reach one view model.
            CompleteCollectionScreenKt.CompleteCollectionScreen(this.$fragment.getViewModel().uiState, new CompleteCollectionFragment$onCreateView$1$1$1$1(this.$fragment.getViewModel()), new CompleteCollectionFragment$onCreateView$1$1$1$3(this.$fragment), new CompleteCollectionFragment$onCreateView$1$1$1$2(this.$fragment.getViewModel()), null, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
