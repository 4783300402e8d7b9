/*
 * Wealth breakdown callbacks for closing and for picking one WealthBreakdownItem.
 */
package com.renterio.home.ui.home.wealth_breakdown;

import org.jetbrains.annotations.NotNull;

public interface WealthBreakdownCallbacks {
    void onClose();

    void onFeatureSelected(@NotNull WealthBreakdownItem widServiceState);
}
