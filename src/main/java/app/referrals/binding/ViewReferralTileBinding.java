/*
 * Binds a referral tile layout with a ConstraintLayout root. inflate builds the tree, and bind
 * requires the v_body and v_head children before constructing, throwing NullPointerException that
 * names the first absent ID. Besides the root, only the body child is kept in a field.
 */
package app.referrals.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.referrals.ids.ReferralLayoutIds;
import app.referrals.ids.ReferralViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewReferralTileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View body;

    /**
     * vHead arrives here after bind has found it, but no field stores it.
     */
    private ViewReferralTileBinding(@NonNull ConstraintLayout root, @NonNull View body,
            @NonNull View vHead) {
        this.root = root;
        this.body = body;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates against the parent for layout parameters without attaching, then attaches only when
     * attachToParent is true; that case needs a non-null parent.
     */
    @NonNull
    public static ViewReferralTileBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ReferralLayoutIds.view_referral_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewReferralTileBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run body first, so if both children are missing the message names v_body.
        missingId: {
            id = ReferralViewIds.v_body;
            View body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = ReferralViewIds.v_head;
            View vHead = ViewBindings.findChildViewById(rootView, id);
            if (vHead == null) {
                break missingId;
            }

            return new ViewReferralTileBinding((ConstraintLayout) rootView, body, vHead);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
