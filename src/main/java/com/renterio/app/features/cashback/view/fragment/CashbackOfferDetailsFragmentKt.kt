/*
 * Declares the "offer_url" key as a shared top-level string constant.
 */
@file:JvmName("CashbackOfferDetailsFragmentKt")

package com.renterio.app.features.cashback.view.fragment

const val OFFER_URL: String = "offer_url"
