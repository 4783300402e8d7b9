/*
 * One labelled statistic row; a non-null isaUsage switches it to the progress-bar layout.
 */
package app.investments.stats

import com.renterio.dorvavio.common.domain.models.InvestmentStatIsaUsage

data class InvestmentStatView(
    val name: String,
    val value: CharSequence,
    val isaUsage: InvestmentStatIsaUsage?
)
