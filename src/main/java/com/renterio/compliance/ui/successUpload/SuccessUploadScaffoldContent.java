/*
 * Wraps the success upload screen in a scaffold. On each composition it either skips or calls
 * Scaffold with default arguments and SuccessUploadButtonContent as its content, so both classes
 * share one fragment reference.
 */
package com.renterio.compliance.ui.successUpload;

import androidx.compose.runtime.Composer;

import lambdas.ComposableLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.Scaffold2;

public final class SuccessUploadScaffoldContent implements Function2 {
    public final SuccessUploadFragment fragment;

    public SuccessUploadScaffoldContent(SuccessUploadFragment successUploadFragment) {
        this.fragment = successUploadFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue() & 11;
        Unit unit = Unit.INSTANCE;
        if (intValue == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return unit;
            }
        }
        // The content is wrapped as a composable lambda tied to this composer, so the scaffold
        // composes it as a child group rather than a plain callback.
        Scaffold2.Scaffold(null, null, 0L, 0L, null, 0.0F, ComposableLambdas.composableLambda(composer, -960593424, new SuccessUploadButtonContent(this.fragment)), composer, 1572864, 63);
        return unit;
    }
}
