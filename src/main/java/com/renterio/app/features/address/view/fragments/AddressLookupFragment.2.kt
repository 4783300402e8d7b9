package com.renterio.app.features.address.view.fragments

/**
 * Module-internal key string for address view results.
 */
internal const val ADDRESS_VIEW_RESULTS = "address_view_results"
