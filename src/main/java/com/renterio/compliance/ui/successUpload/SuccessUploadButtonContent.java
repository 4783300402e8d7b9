/*
 * Renders the success upload screen as a composable body. It passes an actions object built from
 * the captured fragment so the screen can call back into it; SuccessUploadScaffoldContent nests it
 * inside its scaffold.
 */
package com.renterio.compliance.ui.successUpload;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuccessUploadButtonContent implements Function2 {
    public final SuccessUploadFragment fragment;

    public SuccessUploadButtonContent(SuccessUploadFragment successUploadFragment) {
        this.fragment = successUploadFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A masked value of 2, as for flags 6 & 11, means nothing changed, so a skipping composer
        // leaves the screen as it was.
        int intValue = ((Number) obj2).intValue() & 11;
        Unit unit = Unit.INSTANCE;
        if (intValue == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return unit;
            }
        }
        SuccessUploadScreenKt.SuccessUploadScreen(null, new SuccessUploadActions(this.fragment, 1), composer, 0);
        return unit;
    }
}
