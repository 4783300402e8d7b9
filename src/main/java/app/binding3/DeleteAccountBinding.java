/*
 * Binds the delete-account layout to typed view references. inflate() builds the tree from
 * LayoutIds.fragment_delete_account and passes the root to bind(). bind() looks up eight required
 * descendants in a fixed order and throws a NullPointerException naming the first one missing.
 * Once all are found, the views and the root, cast to ConstraintLayout, go to the private
 * constructor, and getRoot() exposes the root.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pockets.nav.LayoutIds;
import app.pockets.nav.ViewIds;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.view.card.PlumPocketCardView;

public final class DeleteAccountBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from the view with id ViewIds.ppcv_pocket_card, not from an id that matches the field
     * name.
     */
    @NonNull
    public final PlumPocketCardView pocketCard;

    @NonNull
    public final PlumToolbar toolbar;

    /**
     * Bound from ViewIds.tv_title.
     */
    @NonNull
    public final TextView title;

    @NonNull
    public final View vArrow;

    @NonNull
    public final View vBurned;

    @NonNull
    public final View vLaser;

    /**
     * Called only from bind(), and only with views that have all passed the null checks.
     */
    private DeleteAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull PlumPocketCardView pocketCard, @NonNull PlumToolbar toolbar,
            @NonNull TextView title, @NonNull View vArrow, @NonNull View vBurned,
            @NonNull View vGradientBottom, @NonNull View vGradientTop, @NonNull View vLaser) {
        this.rootView = rootView;
        this.pocketCard = pocketCard;
        this.toolbar = toolbar;
        this.title = title;
        this.vArrow = vArrow;
        this.vBurned = vBurned;
        this.vLaser = vLaser;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the parent supplies only layout parameters. If
        // attachToParent is true, parent must be non-null for the addView call.
        int fragment_delete_account = LayoutIds.fragment_delete_account;
        View root = inflater.inflate(fragment_delete_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeleteAccountBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is assigned before each lookup, so a break leaves id set to the first view that was
        // not found in this order. For example, a layout that lacks only v_laser fails on the last
        // check, and the message names v_laser.
        missingId: {
            id = ViewIds.ppcv_pocket_card;
            // A view that has this id but is not a PlumPocketCardView throws ClassCastException
            // here rather than the missing-view exception.
            PlumPocketCardView pocketCard = (PlumPocketCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pocketCard == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.v_arrow;
            View vArrow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (vArrow == null) {
                break missingId;
            }

            id = ViewIds.v_burned;
            View vBurned = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (vBurned == null) {
                break missingId;
            }

            // Both gradient views must be present for bind() to succeed, so removing either one
            // from the layout makes binding throw.
            id = ViewIds.v_gradient_bottom;
            View vGradientBottom = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (vGradientBottom == null) {
                break missingId;
            }

            id = ViewIds.v_gradient_top;
            View vGradientTop = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (vGradientTop == null) {
                break missingId;
            }

            id = ViewIds.v_laser;
            View vLaser = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (vLaser == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every child is found, so a root of
            // another type fails here with ClassCastException.
            return new DeleteAccountBinding((ConstraintLayout) rootView, pocketCard, toolbar, title,
                    vArrow, vBurned, vGradientBottom, vGradientTop, vLaser);
        }
        // The numeric id is resolved to its resource name so the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
