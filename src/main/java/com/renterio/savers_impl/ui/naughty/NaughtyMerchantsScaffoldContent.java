/*
 * Wraps the merchants list in a SurfaceLayout. Unless recomposition is skipped, it renders the
 * surface with default arguments and a content lambda that draws the list.
 */
package com.renterio.savers_impl.ui.naughty;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdas;
import material.SurfaceLayout;
import runtime.StateHolder;
import runtime.UiComposer;

public final class NaughtyMerchantsScaffoldContent implements Function2 {
    public final NaughtyMerchantsFragment fragment;
    public final StateHolder<MerchantsState> state;

    public NaughtyMerchantsScaffoldContent(NaughtyMerchantsFragment fragment, StateHolder<MerchantsState> state) {
        this.fragment = fragment;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // Skip recomposition when nothing changed.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The content is a new NaughtyMerchantsListContent given this same fragment and state
            // holder, so both lambdas read one shared state.
            SurfaceLayout.render(null, null, 0L, 0L, null, 0.0f, ComposableLambdas.create(composer, -1068533640, new NaughtyMerchantsListContent(this.fragment, this.state)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
