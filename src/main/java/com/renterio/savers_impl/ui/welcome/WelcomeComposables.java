/*
 * Holds one composable lambda for the loading state of the welcome saver-analysis screen. The
 * static block wraps the LoadingContent singleton in a ComposableLambdaImpl, and each composition
 * of that lambda either skips or draws OrbitingDots.
 */
package com.renterio.savers_impl.ui.welcome;

import B0.Composer;

import J0.ComposableLambdaImpl;

import com.renterio.ui.compose.progress.OrbitingDotsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class WelcomeComposables {

    @NotNull
    public static final WelcomeComposables INSTANCE = new WelcomeComposables();

    @NotNull
    public static final ComposableLambdaImpl welcomeComposable;

    static {
        LoadingContent loadingContent = LoadingContent.INSTANCE;
        // Each composition of welcomeComposable runs the same stateless LoadingContent singleton,
        // so no per-use instance is created.
        welcomeComposable = new ComposableLambdaImpl(-654547558, false, loadingContent);
    }

    /** Shows the progress indicator while the saver analysis is loading. */
    public static final class LoadingContent implements Function2 {
        public static final LoadingContent INSTANCE = new LoadingContent();

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // When the changed flags show that no input changed and the composer allows skipping,
            // the group is skipped and the indicator is not drawn again.
            if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                OrbitingDotsKt.OrbitingDots(null, 0, 0L, 0, 0.0F, composer, 0);
            }
            return Unit.INSTANCE;
        }
    }

}
