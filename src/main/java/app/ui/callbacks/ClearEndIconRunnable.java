/*
 * Runnable that, when run, removes the end-icon click listener of the layout it was built with.
 */
package app.ui.callbacks;

import com.renterio.ui.view.textfield.PlumCurrencyTextInputLayout;

public final class ClearEndIconRunnable implements Runnable {
    public final PlumCurrencyTextInputLayout layout;

    public ClearEndIconRunnable(PlumCurrencyTextInputLayout plumCurrencyTextInputLayout) {
        this.layout = plumCurrencyTextInputLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Passing null clears the listener rather than installing one.
        this.layout.setEndIconOnClickListener(null);
    }
}
