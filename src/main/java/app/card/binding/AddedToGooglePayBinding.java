/*
 * Binds the added_to_google_pay layout, whose root is itself a TextView, so that root is the
 * binding's only field. FragmentCardManagementBinding and FragmentCardPocketBinding call bind on
 * their gp_added child, so that included view must be a TextView.
 */
package app.card.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.cardactivation.LayoutIds;

public final class AddedToGooglePayBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final TextView rootView;

    private AddedToGooglePayBinding(@NonNull TextView textView) {
        this.rootView = textView;
    }

    @NonNull
    public static AddedToGooglePayBinding bind(@NonNull View view) {
        // Null input throws NullPointerException with message "rootView". A non-TextView fails the
        // cast.
        if (view != null) {
            return new AddedToGooglePayBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static AddedToGooglePayBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.added_to_google_pay, viewGroup, false);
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
