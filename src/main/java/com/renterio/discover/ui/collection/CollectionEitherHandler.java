/*
 * Collects Either results for a CompleteCollectionViewModel. Each emitted value goes through
 * onRight with a ResultHandler tagged 0, then through onLeft with one tagged 1. The side of the
 * Either decides which handler receives it.
 */
package com.renterio.discover.ui.collection;

import com.renterio.core.Either;
import com.renterio.core.EitherKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectionEitherHandler<T> implements FlowCollector {
    public final CompleteCollectionViewModel $viewModel;

    public CollectionEitherHandler(CompleteCollectionViewModel completeCollectionViewModel) {
        this.$viewModel = completeCollectionViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The cast requires the upstream flow to emit Either values; anything else throws
        // ClassCastException. emit returns Unit straight away after both calls.
        Either either = (Either) obj;
        EitherKt.onRight(either, new ResultHandler(this.$viewModel, 0));
        EitherKt.onLeft(either, new ResultHandler(this.$viewModel, 1));
        return Unit.INSTANCE;
    }
}
