package com.renterio.app.features.home.view.viewmodels

/**
 * Private to this file, so changing it affects only LoginDetailsViewModel.kt.
 */
private const val WAITING_TIME_MILLIS = 200L
