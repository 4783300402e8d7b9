/*
 * Binds the trading background form layout to typed fields. inflate builds
 * fragment_trading_background and passes the root to bind, which looks up the done button, three
 * menu rows and the toolbar, throwing at the first one missing. The constructor stores each of
 * them along with the ConstraintLayout root that getRoot returns.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.list_item.PlumMenuRow;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renterio.investments.R;

public final class TradingBackgroundBinding implements ViewBinding {
    @NonNull
    public final PlumMaterialButton doneButton;
    @NonNull
    public final PlumMenuRow majorShareholderRow;
    @NonNull
    public final PlumMenuRow publicInfluenceRow;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final PlumMenuRow tradingBackgroundRow;
    @NonNull
    public final PlumToolbar toolbar;

    /**
     * The three menu rows share a type, so the compiler cannot catch a swap. Their order must
     * match bind: major shareholder, public influence, then trading background.
     */
    private TradingBackgroundBinding(@NonNull ConstraintLayout rootLayout, @NonNull PlumMaterialButton doneButton, @NonNull PlumMenuRow majorShareholderRow, @NonNull PlumMenuRow publicInfluenceRow, @NonNull PlumMenuRow tradingBackgroundRow, @NonNull PlumToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.doneButton = doneButton;
        this.majorShareholderRow = majorShareholderRow;
        this.publicInfluenceRow = publicInfluenceRow;
        this.tradingBackgroundRow = tradingBackgroundRow;
        this.toolbar = toolbar;
    }

    @NonNull
    public static TradingBackgroundBinding bind(@NonNull View root) {
        // Each step sets id first so a null lookup leaves the right id for the throw. For example,
        // if both pmr_public_influence and toolbar are missing, only the first is reported.
        int id = R.id.pmb_done;
        PlumMaterialButton plumMaterialButton = (PlumMaterialButton) ViewBindings.findChildViewById(root, id);
        if (plumMaterialButton != null) {
            id = R.id.pmr_major_shareholder;
            PlumMenuRow plumMenuRow = (PlumMenuRow) ViewBindings.findChildViewById(root, id);
            if (plumMenuRow != null) {
                id = R.id.pmr_public_influence;
                PlumMenuRow plumMenuRow2 = (PlumMenuRow) ViewBindings.findChildViewById(root, id);
                if (plumMenuRow2 != null) {
                    id = R.id.pmr_trading_background;
                    PlumMenuRow plumMenuRow3 = (PlumMenuRow) ViewBindings.findChildViewById(root, id);
                    if (plumMenuRow3 != null) {
                        id = R.id.toolbar;
                        PlumToolbar plumToolbar = (PlumToolbar) ViewBindings.findChildViewById(root, id);
                        if (plumToolbar != null) {
                            // The root is cast to ConstraintLayout only once all five children
                            // have been found.
                            return new TradingBackgroundBinding((ConstraintLayout) root, plumMaterialButton, plumMenuRow, plumMenuRow2, plumMenuRow3, plumToolbar);
                        }
                    }
                }
            }
        }
        // getResourceName expands the failing id into its full name, such as one ending in
        // id/pmr_trading_background.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @NonNull
    public static TradingBackgroundBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false and then attached by addView if requested. parent must
        // be non-null in that case.
        View root = inflater.inflate(R.layout.fragment_trading_background, parent, false);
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
