/*
 * Binds a shimmer loading placeholder whose root is itself the ShimmerFrameLayout. inflate creates
 * the tree, and bind checks that the amount, icon and name placeholder views exist before building
 * the binding. shimmerView and shimmerFrame both refer to that one root instance.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renterio.investments.R;

public final class InvestmentPaymentLoadingBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout shimmerView;
    @NonNull
    public final ShimmerFrameLayout shimmerFrame;

    private InvestmentPaymentLoadingBinding(@NonNull ShimmerFrameLayout shimmerView, @NonNull ShimmerFrameLayout shimmerFrame, @NonNull View amountPlaceholder, @NonNull View iconPlaceholder, @NonNull View namePlaceholder) {
        this.shimmerView = shimmerView;
        this.shimmerFrame = shimmerFrame;
    }

    @NonNull
    public static InvestmentPaymentLoadingBinding bind(@NonNull View root) {
        // This cast comes before any lookup, so a root that is not a ShimmerFrameLayout fails with
        // ClassCastException even when all three placeholders are present.
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) root;
        int id = R.id.view_amount;
        View view = ViewBindings.findChildViewById(root, id);
        if (view != null) {
            id = R.id.view_icon;
            View view2 = ViewBindings.findChildViewById(root, id);
            if (view2 != null) {
                id = R.id.view_name;
                View view3 = ViewBindings.findChildViewById(root, id);
                if (view3 != null) {
                    // The same root is passed for both shimmer parameters, so starting or stopping
                    // the shimmer through either field acts on one view.
                    return new InvestmentPaymentLoadingBinding(shimmerFrameLayout, shimmerFrameLayout, view, view2, view3);
                }
            }
        }
        // id holds the first of view_amount, view_icon and view_name found missing, in that order.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @NonNull
    public static InvestmentPaymentLoadingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added by hand when attachToParent is true, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.include_investment_buy_payment_method_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // C4.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.shimmerView;
    }
}
