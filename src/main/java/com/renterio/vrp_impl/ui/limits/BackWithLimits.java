/*
 * Immutable value that pairs a monthly limit with a per-transaction limit as a LimitsAction, and
 * compares, hashes and prints by those two numbers.
 */
package com.renterio.vrp_impl.ui.limits;

import org.jetbrains.annotations.NotNull;

public final class BackWithLimits implements LimitsAction {
	public final double monthly;
	public final double transaction;

	public BackWithLimits(double monthly, double transaction) {
		this.monthly = monthly;
		this.transaction = transaction;
	}

	@Override
	@NotNull
	public final String toString() {
		return new StringBuilder("BackWithLimits(monthly=").append(monthly).append(", transaction=")
			.append(transaction).append(")").toString();
	}

	@Override
	public final boolean equals(Object other) {
		double otherMonthly;
		if ((this != other)) {
			if ((other instanceof BackWithLimits)) {
				otherMonthly = ((BackWithLimits) other).monthly;
			} else {
				return false;
			}
		} else {
			return true;
		}
		// Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0. This matches
		// Double.hashCode, so objects that are equal always hash alike.
		if ((Double.compare(monthly, otherMonthly) != 0)) {
			return false;
		}
		if ((Double.compare(transaction, ((BackWithLimits) other).transaction) != 0)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int result = Double.hashCode(monthly);
		// Example: if hash(monthly) is 7 and hash(transaction) is 3, the result is 7 * 31 + 3 =
		// 220. Larger products wrap around in int arithmetic.
		return ((result * 31) + Double.hashCode(transaction));
	}
}
