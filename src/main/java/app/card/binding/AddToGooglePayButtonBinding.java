/*
 * Binds the add_to_googlepay_button layout, whose root must be a RelativeLayout, and keeps only
 * that root as the binding's view.
 */
package app.card.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.cardactivation.LayoutIds;

public final class AddToGooglePayButtonBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    private AddToGooglePayButtonBinding(@NonNull RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    @NonNull
    public static AddToGooglePayButtonBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with message "rootView". A view that is not a
        // RelativeLayout fails the cast with ClassCastException.
        if (view != null) {
            return new AddToGooglePayButtonBinding((RelativeLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static AddToGooglePayButtonBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only supplies layout params. The view is added by
        // hand only when z is true, which then requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(LayoutIds.add_to_googlepay_button, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
