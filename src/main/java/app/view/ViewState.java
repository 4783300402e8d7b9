/*
 * Holds a Visible cast to View, so a non-View argument throws ClassCastException, plus a count of
 * 0 and an unchecked flag.
 */
package app.view;

import android.view.View;

import androidx.annotation.NonNull;

public final class ViewState {
    @NonNull
    public final View view;
    public int count = 0;
    public boolean checked = false;

    public ViewState(Visible visible) {
        this.view = (View) visible;
    }
}
