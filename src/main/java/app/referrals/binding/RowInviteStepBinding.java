/*
 * Wraps the invite-step row layout, whose top view is the PlumMenuRow itself; inflate builds it
 * and bind casts it, with no child lookups.
 */
package app.referrals.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.referrals.ids.ReferralLayoutIds;

import androidx.viewbinding.ViewBinding;

import com.renterio.ui.view.list_item.PlumMenuRow;

public final class RowInviteStepBinding implements ViewBinding {
    @NonNull
    public final PlumMenuRow root;

    @NonNull
    public final PlumMenuRow menuRow;

    private RowInviteStepBinding(@NonNull PlumMenuRow root, @NonNull PlumMenuRow menuRow) {
        this.root = root;
        this.menuRow = menuRow;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static RowInviteStepBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ReferralLayoutIds.row_invite_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowInviteStepBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check the binding would be built holding
        // null in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields point to the same view; the cast throws ClassCastException if the root is
        // not a PlumMenuRow.
        return new RowInviteStepBinding((PlumMenuRow) rootView, (PlumMenuRow) rootView);
    }
}
