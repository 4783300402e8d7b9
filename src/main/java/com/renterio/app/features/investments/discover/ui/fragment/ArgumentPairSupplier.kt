/*
 * Wraps two strings and a kind code as a no-argument function that formats them through
 * StringFormatter only when invoked.
 */
package com.renterio.app.features.investments.discover.ui.fragment

import com.renterio.recurring_deposits.domain.models.SolsaTiaFeatureType
import com.renterio.recurring_deposits.ui.models.RecurringDepositInfo
import injection.StringFormatter

class ArgumentPairSupplier(val first: String, val second: String, val kind: Int): Function0<Any> {
    override operator fun invoke(): Any {
        when (this.kind) {
            0 -> {
                return StringFormatter.format(this.first, this.second)
            }
            1 -> {
                return StringFormatter.format(this.first, this.second)
            }
            2 -> {
                // Only kind 2 packs both strings into a RecurringDepositInfo tagged MMF before
                // formatting. Kinds 0, 1, 3 and any other value pass the raw pair.
                return StringFormatter.format(RecurringDepositInfo(this.first, this.second, SolsaTiaFeatureType.MMF))
            }
            3 -> {
                return StringFormatter.format(this.first, this.second)
            }
            else -> {
                return StringFormatter.format(this.first, this.second)
            }
        }
    }
}
