package com.renterio.app.features.login.view.views.fragments

/**
 * Shared string keys; writer and reader must use the same constant.
 */
const val NATIONALITY = "nationality"

const val ADDRESS = "address"

const val DAY = 27

const val MONTH = 5

const val YEAR = 1988
