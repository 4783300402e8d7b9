package com.renterio.app.features.savings.view.viewmodel

/**
 * Identifiers for the inactive pocket button and for this page.
 */
private const val INACTIVE_BUTTON = "inactive_pocket"
private const val PAGE_NAME = "pockets_list"
