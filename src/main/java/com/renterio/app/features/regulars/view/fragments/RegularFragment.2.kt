package com.renterio.app.features.regulars.view.fragments

/**
 * Top-level public constant, so callers outside this package import it by name.
 */
const val DELETED_REGULAR = "DELETED_REGULAR"
