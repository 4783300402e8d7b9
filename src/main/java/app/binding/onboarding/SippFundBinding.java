/*
 * Binds the SIPP fund row, a LinearLayout with a header TextView and an investment card. bind
 * needs both children and reports whichever is missing first; inflate creates the row from
 * row_sipp_on_boarding_fund and delegates to bind.
 */
package app.binding.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.renterio.ui.view.card.PlumInvestmentCardView;

public final class SippFundBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final PlumInvestmentCardView fundCard;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final LinearLayout root;

    private SippFundBinding(@NonNull LinearLayout linearLayout, @NonNull PlumInvestmentCardView plumInvestmentCardView, @NonNull TextView textView) {
        this.root = linearLayout;
        this.fundCard = plumInvestmentCardView;
        this.headerText = textView;
    }

    @NonNull
    public static SippFundBinding bind(@NonNull View view) {
        int id = ViewIds.pcv_sipp_fund;
        PlumInvestmentCardView plumInvestmentCardView = (PlumInvestmentCardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (plumInvestmentCardView != null) {
            // tv_header is passed directly rather than through id, so at this point id still names
            // pcv_sipp_fund.
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, ViewIds.tv_header);
            if (textView != null) {
                // The cast requires the row root to be a LinearLayout.
                return new SippFundBinding((LinearLayout) view, plumInvestmentCardView, textView);
            }
            // Set only after the header lookup fails, so the message names tv_header. If the card
            // itself is missing, this branch is skipped and id keeps pcv_sipp_fund. Example: card
            // present and header absent gives a message naming tv_header.
            id = ViewIds.tv_header;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SippFundBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the row root is returned itself; the parent must be non-null
        // when attachToParent is true.
        View inflate = layoutInflater.inflate(LayoutIds.row_sipp_on_boarding_fund, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
