package app.spend.util;

import com.renterio.spend.domain.models.SpendSmarterItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * To sort the Saving Rule according to their
 * Order item field
 */

public final class SavingRuleOrderComparator<T> implements Comparator<SpendSmarterItem.SavingRule> {

	@Override
	public final int compare(SpendSmarterItem.SavingRule a, SpendSmarterItem.SavingRule b) {
		// Ascending by order item. Equal order items compare as 0, so a stable sort keeps their
		// input order.
		return ComparisonsKt.compareValues(
			a.getOrderItem(),
			b.getOrderItem()
		);
	}
}
