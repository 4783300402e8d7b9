/*
 * Binds the dividend details layout to typed view references. inflate builds the view tree from
 * fragment_stock_dividend_details and passes its root to bind. bind looks up each required child
 * by id and throws as soon as one is absent. The resulting object exposes the root
 * ConstraintLayout plus the toolbar, amount text, logo, content group and details list, so callers
 * read views from it rather than searching the tree themselves. bind also requires the dot
 * divider, status icon, status and type texts and both dividers, so the layout must keep all of
 * them.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.view.emoji.PlumEmojiImageView;
import com.renterio.app.R;

public final class DividendDetailsBinding implements ViewBinding {
    @NonNull
    public final TextView amountText;
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final RecyclerView dividendDetailsList;
    @NonNull
    public final PlumEmojiImageView logoView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final PlumToolbar toolbar;

    /**
     * Arguments are matched by position, and three of them are TextViews. If the parameters are
     * reordered without changing the call in bind, tv_amount could land in amountText's place
     * under another view, and the compiler would not notice.
     */
    private DividendDetailsBinding(@NonNull ConstraintLayout rootLayout, @NonNull Group contentGroup, @NonNull ImageView dotDivider, @NonNull PlumEmojiImageView logoView, @NonNull ImageView statusIcon, @NonNull RecyclerView dividendDetailsList, @NonNull PlumToolbar toolbar, @NonNull TextView amountText, @NonNull TextView dividendStatus, @NonNull TextView dividendType, @NonNull View divider, @NonNull View topDivider) {
        this.rootLayout = rootLayout;
        this.contentGroup = contentGroup;
        this.logoView = logoView;
        this.dividendDetailsList = dividendDetailsList;
        this.toolbar = toolbar;
        this.amountText = amountText;
    }

    @NonNull
    public static DividendDetailsBinding bind(@NonNull View root) {
        // id is set before every lookup so that when one returns null the throw below still holds
        // that id. The chain stops at the first missing view, so any views after it are never
        // checked.
        int id = R.id.group_content;
        Group group = (Group) ViewBindings.findChildViewById(root, id);
        if (group != null) {
            id = R.id.iv_dot_divider;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imageView != null) {
                id = R.id.iv_logo;
                PlumEmojiImageView plumEmojiImageView = (PlumEmojiImageView) ViewBindings.findChildViewById(root, id);
                if (plumEmojiImageView != null) {
                    id = R.id.iv_status;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (imageView2 != null) {
                        id = R.id.rv_dividendDetails;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
                        if (recyclerView != null) {
                            id = R.id.toolbar;
                            PlumToolbar plumToolbar = (PlumToolbar) ViewBindings.findChildViewById(root, id);
                            if (plumToolbar != null) {
                                id = R.id.tv_amount;
                                TextView textView = (TextView) ViewBindings.findChildViewById(root, id);
                                if (textView != null) {
                                    id = R.id.tv_dividend_status;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(root, id);
                                    if (textView2 != null) {
                                        id = R.id.tv_dividend_type;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(root, id);
                                        if (textView3 != null) {
                                            id = R.id.view_bottomDivider;
                                            View divider = ViewBindings.findChildViewById(root, id);
                                            if (divider != null) {
                                                id = R.id.view_topDivider;
                                                View topDivider = ViewBindings.findChildViewById(root, id);
                                                if (topDivider != null) {
                                                    // The root is cast to ConstraintLayout only here,
                                                    // after all eleven children were found. A root of
                                                    // another type therefore fails with
                                                    // ClassCastException instead of the missing-view
                                                    // error.
                                                    return new DividendDetailsBinding((ConstraintLayout) root, group, imageView, plumEmojiImageView, imageView2, recyclerView, plumToolbar, textView, textView2, textView3, divider, topDivider);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the int id into its
        // full resource name; for example, a missing iv_status gives a message ending in
        // id/iv_status.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @NonNull
    public static DividendDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int layout = R.layout.fragment_stock_dividend_details;
        // Inflated with attachToRoot false, so a non-null parent only supplies layout params and
        // attaching happens in addView below. When attachToParent is true, parent must be non-null
        // or addView throws NullPointerException.
        View root = inflater.inflate(layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a layout missing a required view throws even though root
        // may already sit inside parent.
        return bind(root);
    }

    @Override // C4.ViewBinding
    @NonNull
    public final View getRoot() {
        // Returns the same ConstraintLayout that bind received as root.
        return this.rootLayout;
    }
}
