/*
 * A back-press callback that is enabled from construction and runs its stored action on every back
 * press it receives.
 */
package com.renterio.platform.view;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressHandler extends OnBackPressedCallback {

    public final Function0<Unit> action;

    public BackPressHandler(Function0<Unit> action) {
        super(true);
        this.action = action;
    }

    @Override
    public final void handleOnBackPressed() {
        this.action.invoke();
    }
}
