package com.renterio.ui.view.search

/**
 * What the toolbar's search field reports: each text change, the search key with the query, and
 * its opening (the search icon tapped while closed) and closing (the close icon).
 */
interface SearchViewListener {
    fun onTextChanged(query: CharSequence)

    fun onSearchIconPressed(query: CharSequence)

    fun onExpanded()

    fun onCollapsed()
}
