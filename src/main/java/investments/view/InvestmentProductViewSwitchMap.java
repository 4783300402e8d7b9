/*
 * Lookup table from InvestmentProductDetailsViewType ordinals to case numbers. VIEW_TYPE_GIA_ISA
 * maps to 1, VIEW_TYPE_SIPP maps to 2, and every other constant stays 0.
 */
package investments.view;

import com.renterio.investments.common.fundinstruments.ui.model.InvestmentProductView;

// Maps enum ordinals to switch case indices.
public final class InvestmentProductViewSwitchMap {
    public static final int[] $SwitchMap$com$plum$investments$common$fundinstruments$ui$model$InvestmentProductView$InvestmentProductDetailsViewType;

    static {
        int[] viewTypes = new int[InvestmentProductView.InvestmentProductDetailsViewType.values().length];
        // If a constant is missing at run time, its NoSuchFieldError is swallowed so the other
        // entries still load.
        try {
            viewTypes[InvestmentProductView.InvestmentProductDetailsViewType.VIEW_TYPE_GIA_ISA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            viewTypes[InvestmentProductView.InvestmentProductDetailsViewType.VIEW_TYPE_SIPP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$plum$investments$common$fundinstruments$ui$model$InvestmentProductView$InvestmentProductDetailsViewType = viewTypes;
    }
}
