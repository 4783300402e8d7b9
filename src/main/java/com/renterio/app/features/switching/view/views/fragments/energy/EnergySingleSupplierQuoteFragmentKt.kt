/*
 * Holds two file-private integer constants, zero and two, named as first and last list elements.
 */
@file:JvmName("EnergySingleSupplierQuoteFragmentKt")

package com.renterio.app.features.switching.view.views.fragments.energy

private const val FIRST_LIST_ELEMENT = 0
private const val LAST_LIST_ELEMENT = 2
