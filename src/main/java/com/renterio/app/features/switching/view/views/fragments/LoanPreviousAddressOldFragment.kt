/*
 * Declares one package-level compile-time string constant, ADDRESS_VIEW_RESULTS.
 */
package com.renterio.app.features.switching.view.views.fragments

const val ADDRESS_VIEW_RESULTS = "address_view_results"
