/*
 * Declares the contract for a listener over a generic Model. Such a listener can be disposed, also
 * acts as a TransferListener, receives onEvent and onAction calls with a DrawContext, and renders
 * a Model into a MeasureScope with mutable horizontal dimensions. getItems exposes further
 * TransferListener instances and getEntries a raw HashMap.
 */
package app.screen;

import chart.MeasureScope;
import chart.data.ChartRangeProvider;
import chart.entry.EntryCallbacks.Callback;
import kotlin.coroutines.Continuation;
import draw.DrawContext;
import geometry.Disposable2;
import kotlin.Unit;
import layout2.TransferListener;
import projection.MutableHorizontalDimensions;
import session.Session;

import java.util.Collection;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public interface ScreenListener<Model> extends Disposable2, TransferListener {

    public abstract void onEvent(@NotNull DrawContext drawContext, Object Component);

    public abstract void onAction(@NotNull DrawContext drawContext, Object Component);


    public abstract static class ScreenHandler<Model> {

        public abstract void handle(Object ScreenComponents, Callback callback, @NotNull Session session, @NotNull ChartRangeProvider chartRangeProvider);

        /**
         * The Continuation parameter and Object return follow the Kotlin suspend-function
         * convention: the returned Object is either the result or a suspension marker.
         */
        public abstract Object process(@NotNull Session session, float deviceStatusFlow, @NotNull Continuation<? super Unit> flow);
    }

    public abstract void render(@NotNull MeasureScope measureScope, @NotNull MutableHorizontalDimensions horizontalDimensions, Model ScreenComponents);

    @NotNull
    public abstract HashMap getEntries();

    @NotNull
    public abstract Collection<TransferListener> getItems();

}
