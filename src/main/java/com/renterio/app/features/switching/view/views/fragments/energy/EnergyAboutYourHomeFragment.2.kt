package com.renterio.app.features.switching.view.views.fragments.energy

/**
 * Internal, so these bundle keys are visible only inside this module.
 */
internal const val ADDRESS_VIEW = "ADDRESS_VIEW"
internal const val TARIFF = "TARIFF"
