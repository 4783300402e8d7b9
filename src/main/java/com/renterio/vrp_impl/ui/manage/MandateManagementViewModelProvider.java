package com.renterio.vrp_impl.ui.manage;

import org.jetbrains.annotations.NotNull;

/**
 * Implementers must return a non-null PaymentRules from getViewModel.
 */
public interface MandateManagementViewModelProvider {
	@NotNull
	PaymentRules getViewModel();
}
