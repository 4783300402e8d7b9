/*
 * Binds a saving row layout, a ConstraintLayout root, to typed fields for its emoji icon and its
 * amount, subtitle, title and view-more texts. inflate creates the row unattached, attaches it
 * only on request and passes it to bind. bind checks eight child ids in a fixed order, casting the
 * root to ConstraintLayout after the first, and throws NullPointerException naming the first
 * missing id. The barrier, the titles container and the divider must exist but are not kept.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pockets.nav.LayoutIds;
import app.pockets.nav.ViewIds;
import com.renterio.ui.view.emoji.PlumEmojiImageView;

public final class RowSavingBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final PlumEmojiImageView savingsIcon;
    @NonNull
    public final TextView savingsAmount;
    @NonNull
    public final TextView savingsSubtitle;
    @NonNull
    public final TextView savingsTitle;
    @NonNull
    public final TextView viewMore;

    /**
     * container is the root cast again, so root and container are the same object. barrier,
     * llSavingsTitles and vDivider are received but not stored.
     */
    private RowSavingBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrier, @NonNull ConstraintLayout container,
                             @NonNull LinearLayout llSavingsTitles, @NonNull PlumEmojiImageView ivIcon,
                             @NonNull TextView tvAmount, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
                             @NonNull TextView tvViewMore, @NonNull View vDivider) {
        this.root = root;
        this.savingsIcon = ivIcon;
        this.savingsAmount = tvAmount;
        this.savingsSubtitle = tvSubtitle;
        this.savingsTitle = tvTitle;
        this.viewMore = tvViewMore;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static RowSavingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater uses parent only for layout params. addView then
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.row_saving, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowSavingBinding bind(@NonNull View rootView) {
        // On a missing child view, break out with its id for the error below.
        int id;
        missingId: {
            // The barrier is looked up first, so a missing barrier is reported even if the root
            // has the wrong type.
            id = ViewIds.barrier;
            Barrier barrier = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            // Once the barrier is found, a root that is not a ConstraintLayout fails here with
            // ClassCastException, before the other seven lookups run.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = ViewIds.ll_savings_titles;
            LinearLayout llSavingsTitles = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llSavingsTitles == null) {
                break missingId;
            }

            id = ViewIds.peiv_savings_icon;
            PlumEmojiImageView ivIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // The amount, subtitle and title texts become savingsAmount, savingsSubtitle and
            // savingsTitle, in that constructor order.
            id = ViewIds.tv_savings_amount;
            TextView tvAmount = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = ViewIds.tv_savings_subtitle;
            TextView tvSubtitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = ViewIds.tv_savings_title;
            TextView tvTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_view_more;
            TextView viewMore = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (viewMore == null) {
                break missingId;
            }

            // This is the last lookup. If only viewItemDivider is absent, every earlier view was
            // found and the message names viewItemDivider.
            id = ViewIds.viewItemDivider;
            View viewItemDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (viewItemDivider == null) {
                break missingId;
            }

            return new RowSavingBinding((ConstraintLayout) rootView, barrier, container, llSavingsTitles,
                    ivIcon, tvAmount, tvSubtitle, tvTitle,
                    viewMore, viewItemDivider);
        }
        // Resolves id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
