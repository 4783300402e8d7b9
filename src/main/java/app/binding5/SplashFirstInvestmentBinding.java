/*
 * Binds the first-investment screen, fragment_splash_first_investment, including an included
 * payment-method loading layout that gets its own nested binding. bind finds the included view
 * first and binds it through InvestmentPaymentLoadingBinding.bind. It then finds six menu rows,
 * the toolbar, a text view and a bottom divider in order, throwing NullPointerException with the
 * first missing id's name. Unlike the price alert bindings, R here comes from the investments
 * package, so the ids and the layout resolve against that package's resources. inflate creates the
 * layout unattached, optionally adds it to parent, and binds it.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.view.list_item.PlumMenuRow;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renterio.investments.R;

/**
 * Ui for the first investment options.
 */
public final class SplashFirstInvestmentBinding implements ViewBinding {

    /**
     * The root layout of the layout.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * The Bottom divider.
     */
    @NonNull
    public final View bottomDivider;

    /**
     * The payment method loading view.
     */
    @NonNull
    public final InvestmentPaymentLoadingBinding paymentMethodLoading;

    /**
     * The account row.
     */
    @NonNull
    public final PlumMenuRow accountRow;

    /**
     * The amount fifty row.
     */
    @NonNull
    public final PlumMenuRow amountFiftyRow;

    /**
     * The amount one hundred row.
     */
    @NonNull
    public final PlumMenuRow amountOneHundredRow;

    /**
     * The amount ten row.
     */
    @NonNull
    public final PlumMenuRow amountTenRow;

    /**
     * The amount twenty five row.
     */
    @NonNull
    public final PlumMenuRow amountTwentyFiveRow;

    /**
     * The enter own amount row.
     */
    @NonNull
    public final PlumMenuRow enterOwnAmountRow;

    /**
     * The toolbar.
     */
    @NonNull
    public final PlumToolbar toolbar;

    /**
     * Six parameters share the menu row type, so only their position tells them apart. Keep this
     * order aligned with the constructor call at the end of bind.
     */
    private SplashFirstInvestmentBinding(@NonNull ConstraintLayout root,
            @NonNull InvestmentPaymentLoadingBinding paymentMethodLoading,
            @NonNull PlumMenuRow accountRow, @NonNull PlumMenuRow amountFiftyRow,
            @NonNull PlumMenuRow amountOneHundredRow, @NonNull PlumMenuRow amountTenRow,
            @NonNull PlumMenuRow amountTwentyFiveRow, @NonNull PlumMenuRow enterOwnAmountRow,
            @NonNull PlumToolbar toolbar, @NonNull TextView ballRollingText,
            @NonNull View bottomDivider) {
        this.root = root;
        this.paymentMethodLoading = paymentMethodLoading;
        this.accountRow = accountRow;
        this.amountFiftyRow = amountFiftyRow;
        this.amountOneHundredRow = amountOneHundredRow;
        this.amountTenRow = amountTenRow;
        this.amountTwentyFiveRow = amountTwentyFiveRow;
        this.enterOwnAmountRow = enterOwnAmountRow;
        this.toolbar = toolbar;
        this.bottomDivider = bottomDivider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static SplashFirstInvestmentBinding bind(@NonNull View rootView) {
        // Set before every lookup, the included view's included, so the message after the block
        // names whichever id was not found.
        int id;
        missingId:
        {
            // Found as a plain View because it is handed whole to the nested binding rather than
            // cast to a widget type.
            id = R.id.include_payment_method_loading;
            View paymentMethodLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodLoadingView == null) {
                break missingId;
            }
            // Any exception from the nested bind propagates from here before the menu rows below
            // are checked.
            InvestmentPaymentLoadingBinding paymentMethodLoading = InvestmentPaymentLoadingBinding
                    .bind(paymentMethodLoadingView);

            id = R.id.pmr_account;
            PlumMenuRow accountRow = (PlumMenuRow) ViewBindings.findChildViewById(rootView, id);
            if (accountRow == null) {
                break missingId;
            }

            // The amount rows are checked in the order fifty, one hundred, ten, twenty five, and
            // that order decides which missing id is reported. For example, if both the ten and
            // fifty rows are absent, the message names pmr_amount_fifty.
            id = R.id.pmr_amount_fifty;
            PlumMenuRow amountFiftyRow = (PlumMenuRow) ViewBindings.findChildViewById(rootView, id);
            if (amountFiftyRow == null) {
                break missingId;
            }

            id = R.id.pmr_amount_one_hundred;
            PlumMenuRow amountOneHundredRow = (PlumMenuRow) ViewBindings.findChildViewById(rootView, id);
            if (amountOneHundredRow == null) {
                break missingId;
            }

            id = R.id.pmr_amount_ten;
            PlumMenuRow amountTenRow = (PlumMenuRow) ViewBindings.findChildViewById(rootView, id);
            if (amountTenRow == null) {
                break missingId;
            }

            id = R.id.pmr_amount_twenty_five;
            PlumMenuRow amountTwentyFiveRow = (PlumMenuRow) ViewBindings.findChildViewById(rootView, id);
            if (amountTwentyFiveRow == null) {
                break missingId;
            }

            id = R.id.pmr_enter_my_own_amount;
            PlumMenuRow enterOwnAmountRow = (PlumMenuRow) ViewBindings.findChildViewById(rootView, id);
            if (enterOwnAmountRow == null) {
                break missingId;
            }

            id = R.id.toolbar;
            PlumToolbar toolbar = (PlumToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // This text view and the divider below must be present for bind to succeed, just like
            // the rows above.
            id = R.id.tv_get_the_ball_rolling;
            TextView ballRollingText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ballRollingText == null) {
                break missingId;
            }

            id = R.id.view_bottom_divider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            // Reached only when the include and all nine later views were found; rootView is cast
            // directly to ConstraintLayout.
            return new SplashFirstInvestmentBinding((ConstraintLayout) rootView, paymentMethodLoading,
                    accountRow, amountFiftyRow, amountOneHundredRow, amountTenRow, amountTwentyFiveRow,
                    enterOwnAmountRow, toolbar, ballRollingText, bottomDivider);
        }
        // Resolves the failing id to its resource name; an id unknown to the root's Resources
        // would make this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplashFirstInvestmentBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's root, which bind casts and
        // searches.
        View root = inflater.inflate(R.layout.fragment_splash_first_investment, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
