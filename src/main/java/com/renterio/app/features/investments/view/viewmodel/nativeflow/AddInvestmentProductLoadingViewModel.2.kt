package com.renterio.app.features.investments.view.viewmodel.nativeflow

/**
 * Module-internal polling interval, typed Long; its unit is set where it is read.
 */
internal const val POLLING_INTERVAL = 3000L
