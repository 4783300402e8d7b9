/*
 * Holds the inflated search bar binding and the search click callback.
 */
package discover2

import app.binding5.SearchBarBinding

internal class SearchViewHolder(
    val binding: SearchBarBinding,
    val onSearchClick: () -> Unit,
) : DiscoverViewHolder(binding.root) {
    companion object
}
