/*
 * Wraps a row layout whose root is itself a PlumScreenTitleView. inflate builds row_kyc_error, and
 * bind exposes that one view as both root and titleView without any child lookups.
 */
package app.compliance.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renterio.compliance.LayoutRes;
import com.renterio.ui.menu.PlumScreenTitleView;

public final class KycErrorRowBinding implements ViewBinding {

    @NonNull
    public final PlumScreenTitleView root;

    @NonNull
    public final PlumScreenTitleView titleView;

    /**
     * A null view throws NullPointerException("rootView") rather than an ID-based message. A
     * non-null view of another type fails the cast with ClassCastException.
     */
    @NonNull
    public static KycErrorRowBinding bind(@NonNull View view) {
        if (view != null) {
            PlumScreenTitleView plumScreenTitleView = (PlumScreenTitleView) view;
            return new KycErrorRowBinding(plumScreenTitleView, plumScreenTitleView);
        }
        throw new NullPointerException("rootView");
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    /**
     * Both fields receive the same object, so root == titleView holds for every instance.
     */
    private KycErrorRowBinding(@NonNull PlumScreenTitleView plumScreenTitleView, @NonNull PlumScreenTitleView plumScreenTitleView2) {
        this.root = plumScreenTitleView;
        this.titleView = plumScreenTitleView2;
    }

    /**
     * The view is attached to viewGroup only when z is true, which requires a non-null viewGroup
     * in that case.
     */
    @NonNull
    public static KycErrorRowBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(LayoutRes.row_kyc_error, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
