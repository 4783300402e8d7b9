/*
 * Binds the recurring order details layout, fragment_recurring_order_details, whose root is a
 * ConstraintLayout. bind looks up ten descendant views in a fixed order, from iv_dot_divider
 * through view_topDivider. It throws NullPointerException with the resource name of the first one
 * missing, so an instance is built only when all ten are present. inflate creates the layout
 * unattached, adds it to parent on request, and hands the root to bind.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.emoji.PlumEmojiImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renterio.app.R;

/**
 * This is the UI for the recurring order details page.
 */
public final class SolsaTiaDetailsBinding implements ViewBinding {

    /**
     * The root layout of the layout.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * The Logo.
     */
    @NonNull
    public final PlumEmojiImageView logo;

    /**
     * Button to cancel the recurring order.
     */
    @NonNull
    public final PlumMaterialButton pmbCancel;

    /**
     * Order Details list.
     */
    @NonNull
    public final RecyclerView orderDetails;

    /**
     * The Toolbar.
     */
    @NonNull
    public final PlumToolbar toolbar;

    /**
     * Amount Text.
     */
    @NonNull
    public final TextView amount;

    /**
     * Argument order matches the lookup order in bind. Several parameters share a type, two
     * ImageViews and three TextViews, so a swapped argument would still compile and bind the wrong
     * view.
     */
    private SolsaTiaDetailsBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView dotDivider, @NonNull PlumEmojiImageView logo,
            @NonNull ImageView recurringStatus, @NonNull PlumMaterialButton cancelButton,
            @NonNull RecyclerView orderDetails, @NonNull PlumToolbar toolbar,
            @NonNull TextView amount, @NonNull TextView orderStatus, @NonNull TextView orderType,
            @NonNull View topDivider) {
        this.root = root;
        this.logo = logo;
        this.pmbCancel = cancelButton;
        this.orderDetails = orderDetails;
        this.toolbar = toolbar;
        this.amount = amount;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static SolsaTiaDetailsBinding bind(@NonNull View rootView) {
        // Tracks the id currently being looked up so the error after the block can name it.
        int id;
        missingId:
        {
            // If iv_dot_divider is absent, none of the later nine lookups run and the message
            // names iv_dot_divider even when others are also missing.
            id = R.id.iv_dot_divider;
            ImageView dotDivider = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (dotDivider == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            PlumEmojiImageView logo = (PlumEmojiImageView) ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.iv_recurring_status;
            ImageView recurringStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (recurringStatus == null) {
                break missingId;
            }

            id = R.id.pmb_cancel;
            PlumMaterialButton cancelButton = (PlumMaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            // These ids mix naming styles, rv_orderDetails and view_topDivider beside snake_case
            // ones, and must match the layout's ids exactly as written.
            id = R.id.rv_orderDetails;
            RecyclerView orderDetails = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (orderDetails == null) {
                break missingId;
            }

            id = R.id.toolbar;
            PlumToolbar toolbar = (PlumToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.tv_order_status;
            TextView orderStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderStatus == null) {
                break missingId;
            }

            id = R.id.tv_order_type;
            TextView orderType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderType == null) {
                break missingId;
            }

            id = R.id.view_topDivider;
            // No cast is applied because topDivider is typed as a plain View, so any view type
            // carrying this id passes the check.
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            // Reached only after all ten non-null checks; the root is cast, so it must be a
            // ConstraintLayout.
            return new SolsaTiaDetailsBinding((ConstraintLayout) rootView, dotDivider, logo,
                    recurringStatus, cancelButton, orderDetails, toolbar, amount, orderStatus,
                    orderType, topDivider);
        }
        // id is the one whose lookup returned null; its resource name is added to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SolsaTiaDetailsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the inflated root for bind; attachment, if
        // requested, happens separately below.
        View root = inflater.inflate(R.layout.fragment_recurring_order_details, parent,
                false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
