/*
 * Wealth breakdown screen callbacks for back, refresh, see-all and dismiss.
 */
package com.renterio.home.ui.home.wealth_breakdown;

public interface WealthBreakdownActions {
    void onBack();

    void onRefresh();

    void onSeeAll();

    void onDismiss();
}
