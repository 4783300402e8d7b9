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
import resources.FeatureLayouts;
import resources.NavigationIds;

/**
 * Holds typed references into the stock dividend details layout. Each field is assigned once in
 * the constructor, and bind never passes null.
 */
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
     * Only six of the twelve views become fields. The rest, such as the dot divider, status icon,
     * status and type texts and both dividers, are still required: bind throws if any of them is
     * missing from the layout.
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
        int id = NavigationIds.group_content;
        Group group = (Group) ViewBindings.a(id, root);
        if (group != null) {
            id = NavigationIds.iv_dot_divider;
            ImageView imageView = (ImageView) ViewBindings.a(id, root);
            if (imageView != null) {
                id = NavigationIds.iv_logo;
                PlumEmojiImageView plumEmojiImageView = (PlumEmojiImageView) ViewBindings.a(id, root);
                if (plumEmojiImageView != null) {
                    id = NavigationIds.iv_status;
                    ImageView imageView2 = (ImageView) ViewBindings.a(id, root);
                    if (imageView2 != null) {
                        id = NavigationIds.rv_dividendDetails;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.a(id, root);
                        if (recyclerView != null) {
                            id = NavigationIds.toolbar;
                            PlumToolbar plumToolbar = (PlumToolbar) ViewBindings.a(id, root);
                            if (plumToolbar != null) {
                                id = NavigationIds.tv_amount;
                                TextView textView = (TextView) ViewBindings.a(id, root);
                                if (textView != null) {
                                    id = NavigationIds.tv_dividend_status;
                                    TextView textView2 = (TextView) ViewBindings.a(id, root);
                                    if (textView2 != null) {
                                        id = NavigationIds.tv_dividend_type;
                                        TextView textView3 = (TextView) ViewBindings.a(id, root);
                                        if (textView3 != null) {
                                            id = NavigationIds.view_bottomDivider;
                                            View divider = ViewBindings.a(id, root);
                                            if (divider != null) {
                                                id = NavigationIds.view_topDivider;
                                                View topDivider = ViewBindings.a(id, root);
                                                if (topDivider != null) {
                                                    // The root is cast only after every lookup succeeds.
                                                    // A missing view is therefore reported before a
                                                    // non-ConstraintLayout root, which would throw
                                                    // ClassCastException here.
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
        // Reached only when a lookup returned null. The resource name of `id` goes into the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @NonNull
    public static DividendDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int layout = FeatureLayouts.fragment_stock_dividend_details;
        // Inflating with attach set to false returns the layout root itself, not parent, and bind
        // depends on that because it casts the root. Attaching is done by addView afterwards.
        View root = inflater.inflate(layout, parent, false);
        // If attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // C4.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
