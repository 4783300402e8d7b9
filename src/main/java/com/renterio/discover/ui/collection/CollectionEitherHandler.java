package com.renterio.discover.ui.collection;

import com.renterio.core.Either;
import com.renterio.core.EitherKt;

import kotlin.Unit;

public final class CollectionEitherHandler<T> implements lw.g_2 {
    public final CompleteCollectionViewModel $viewModel;

    public CollectionEitherHandler(CompleteCollectionViewModel completeCollectionViewModel) {
        this.$viewModel = completeCollectionViewModel;
    }

    @Override
    public final Object emit(Object obj, Cu.a_2 continuation) {
        Either either = (Either) obj;
        EitherKt.onRight(either, new ResultHandler(this.$viewModel, 0));
        EitherKt.onLeft(either, new ResultHandler(this.$viewModel, 1));
        return Unit.INSTANCE;
    }
}
