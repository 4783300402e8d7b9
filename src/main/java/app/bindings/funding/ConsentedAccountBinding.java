/*
 * Binds row_consented_account, whose root is itself a PlumCurrentAccountView. bind makes no child
 * lookup: it casts the root once and passes the same object as both rootView and accountView, so
 * the two fields always refer to one view.
 */
package app.bindings.funding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.view.list_item.PlumCurrentAccountView;

import app.funding.FundingLayoutIds;

public final class ConsentedAccountBinding implements ViewBinding {
    @NonNull
    public final PlumCurrentAccountView rootView;

    /**
     * Same instance as rootView, offered under a name that says what the view is.
     */
    @NonNull
    public final PlumCurrentAccountView accountView;

    private ConsentedAccountBinding(@NonNull PlumCurrentAccountView rootView, @NonNull PlumCurrentAccountView plumCurrentAccountView) {
        this.rootView = rootView;
        this.accountView = plumCurrentAccountView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ConsentedAccountBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message "rootView". A root of another
        // type throws ClassCastException at the cast below.
        if (rootView != null) {
            PlumCurrentAccountView plumCurrentAccountView = (PlumCurrentAccountView) rootView;
            return new ConsentedAccountBinding(plumCurrentAccountView, plumCurrentAccountView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ConsentedAccountBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params; the row is added to it only when attachToParent is
        // true.
        View inflate = layoutInflater.inflate(FundingLayoutIds.row_consented_account, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
