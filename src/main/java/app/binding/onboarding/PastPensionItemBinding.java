/*
 * Wraps the past pension row, whose layout root is a PlumInvestmentCardView, as a view binding;
 * inflate builds it from row_sipp_on_boarding_past_pension_item and bind casts the root.
 */
package app.binding.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.res.LayoutIds;

import com.renterio.ui.view.card.PlumInvestmentCardView;

public final class PastPensionItemBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final PlumInvestmentCardView root;

    private PastPensionItemBinding(@NonNull PlumInvestmentCardView plumInvestmentCardView) {
        this.root = plumInvestmentCardView;
    }

    @NonNull
    public static PastPensionItemBinding bind(@NonNull View view) {
        // Null input throws NullPointerException with the message rootView; a root of another type
        // fails the cast.
        if (view != null) {
            return new PastPensionItemBinding((PlumInvestmentCardView) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static PastPensionItemBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false returns the card itself, which bind then casts; the
        // parent is added to only when attachToParent is true.
        View inflate = layoutInflater.inflate(LayoutIds.row_sipp_on_boarding_past_pension_item, viewGroup, false);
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
