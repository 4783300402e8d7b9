package investing

import androidx.annotation.StringRes
import app.resources2.StringResourceIds2
import com.renterio.investments_api.domain.models.ProductFilter

/** Display label resource for this filter. Exhaustive, so adding a [ProductFilter] variant forces
 * this to be mapped. */
@StringRes
fun ProductFilter.chipLabelRes(): Int = when (this) {
    ProductFilter.ALL -> StringResourceIds2.discoverSearch_allChip
    ProductFilter.STOCK -> StringResourceIds2.discoverSearch_stocksChip
    ProductFilter.FUND -> StringResourceIds2.discoverSearch_fundsChip
    // ETF reuses the funds label, so the ETF and FUND chips read the same.
    ProductFilter.ETF -> StringResourceIds2.discoverSearch_fundsChip
}
