package com.renterio.app.features.address.view.fragments

/**
 * Module-internal key whose value matches the constant's own name.
 */
internal const val SOURCE_TYPE = "SOURCE_TYPE"
