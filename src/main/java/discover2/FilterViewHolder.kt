/*
 * Holds the filter row's Compose view and chip callback, and sets the view's composition strategy
 * once, when the holder is built.
 */
package discover2

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.renterio.investments_api.domain.models.ProductFilter

internal class FilterViewHolder(
    val view: ComposeView,
    val onFilterSelected: (ProductFilter) -> Unit,
) : DiscoverViewHolder(view) {
    init {
        view.setViewCompositionStrategy(ViewCompositionStrategy.c_2)
    }
}
