/*
 * Builds a LimitView whose three Amount parts all carry the same amount and currency, each as its
 * own Amount instance.
 */
package com.renterio.vrp_impl.ui.manage.edit;

import com.renterio.utilities.Amount;
import com.renterio.vrp_impl.ui.manage.LimitView;

import java.util.Currency;

public final class MandateAmountFactory {

	public static final LimitView createAmountSummary(double amount, Currency currency) {
		Amount amountAsDelivered = new Amount(amount, currency);
		Amount amountAsWithdrawn = new Amount(amount, currency);
		return new LimitView(
			amountAsDelivered,
			amountAsWithdrawn,
			new Amount(amount, currency)
		);
	}
}
