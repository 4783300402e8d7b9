package com.renterio.app.features.switching.view.views.fragments.energy

/**
 * Renaming these values changes every key built from them.
 */
const val ENERGY_OPTION = "OPTION"
const val ENERGY_QUESTION = "QUESTION"
