/*
 * Adapts the view model's onBackPressed into a no-argument function.
 */
package com.renterio.discover.ui.search

internal class SearchBackPressedFunction(private val receiver: SearchViewModel) : Function0<Unit> by receiver::onBackPressed
