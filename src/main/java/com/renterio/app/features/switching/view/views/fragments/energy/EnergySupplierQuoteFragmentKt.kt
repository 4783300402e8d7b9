/*
 * Holds two file-private integer constants and two public string constants whose values equal
 * their own names.
 */
@file:JvmName("EnergySupplierQuoteFragmentKt")

package com.renterio.app.features.switching.view.views.fragments.energy

private const val FIRST_LIST_ELEMENT = 0
private const val LAST_LIST_ELEMENT = 2
const val ENERGY_SUPPLIER = "ENERGY_SUPPLIER"
const val ENERGY_ABOUT_YOUR_HOME = "ENERGY_ABOUT_YOUR_HOME"
