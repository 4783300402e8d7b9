/*
 * Raw account payload in which every field is nullable. toAccount turns it into the app's Account
 * model, and the companion factory gives an instance whose strings and amounts are empty rather
 * than null.
 */
package com.renterio.app.features.investments.entities

import com.renterio.app.features.investments.models.Account
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class AccountRaw(
	val fiscal_year: String? = null,
	val active: Boolean? = false,
	val currency: String? = null,
	val earnings: AmountRaw? = null,
	val balance: AmountRaw? = null,

	val fiscal_year_deposits: AmountRaw? = null,
	val account_type: String? = null,
	val id: String? = null,
	val history: HistoryRaw? = null
) {

	/**
	 * A missing active flag becomes false, and missing deposit or balance amounts become
	 * Amount.empty(), so Account always gets non-null values for those fields.
	 */
	fun toAccount(): Account {
		return Account(
			active ?: false,
			this@AccountRaw.id.toSafeString(),
			this@AccountRaw.fiscal_year.toSafeString(),
			Account.AccountType.fromString(this@AccountRaw.account_type.toSafeString()),
			fiscal_year_deposits?.toAmount() ?: Amount.empty(),
			totalBalance = balance?.toAmount() ?: Amount.empty()
		)
	}

	companion object {
		fun empty() = AccountRaw(
			String.empty(),
			false,
			String.empty(),
			AmountRaw.empty(),
			AmountRaw.empty(),
			AmountRaw.empty(),
			String.empty(),
			String.empty(),
			HistoryRaw.empty()
		)
	}
}
