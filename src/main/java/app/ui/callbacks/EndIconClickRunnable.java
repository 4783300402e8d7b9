/*
 * Runnable that, when run, installs the layout's current end-icon click function as its end-icon
 * click listener.
 */
package app.ui.callbacks;

import android.view.View;

import com.renterio.ui.view.textfield.PlumCurrencyTextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EndIconClickRunnable implements Runnable {
    public final PlumCurrencyTextInputLayout layout;

    public EndIconClickRunnable(PlumCurrencyTextInputLayout plumCurrencyTextInputLayout) {
        this.layout = plumCurrencyTextInputLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PlumCurrencyTextInputLayout plumCurrencyTextInputLayout = this.layout;
        // The function is read at run time, not at construction, so an assignment made before run
        // is the one installed.
        Function1<View, Unit> function1 = plumCurrencyTextInputLayout.endIconClickListener;
        // The Kotlin function is wrapped in ViewClickListener before being handed to the layout.
        plumCurrencyTextInputLayout.setEndIconOnClickListener(new ViewClickListener(function1));
    }
}
