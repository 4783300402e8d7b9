/*
 * Binds fragment_intermediate, whose only required view is its ConstraintLayout root, so bind
 * makes no child lookups and only checks and casts the root.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.investments.R;

public final class IntermediateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    private IntermediateBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IntermediateBinding bind(@NonNull View rootView) {
        // Guards callers that ignore @NonNull: a null root throws NullPointerException with the
        // message "rootView". A non-null root of another type throws ClassCastException.
        if (rootView != null) {
            return new IntermediateBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static IntermediateBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching, so the parent only supplies layout params unless
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_intermediate, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
