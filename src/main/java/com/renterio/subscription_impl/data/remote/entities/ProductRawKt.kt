/*
 * These are the wire strings for the ProductRaw constants. The annotations, getAnnotatedName and
 * fromString all share them and match case-sensitively.
 */
@file:JvmName("ProductRawKt")

package com.renterio.subscription_impl.data.remote.entities

const val ULTRA_STRING = "ultra"
const val PLUS_STRING = "plus-1"
const val PRO_2_STRING = "pro-2"
const val PRO_3_STRING = "pro-3"
const val PRO_EU_STRING = "eu-pro"
const val INVESTMENTS_STRING = "Investments"
const val PREMIUM_UK_STRING = "uk-premium"
const val PREMIUM_EU_STRING = "eu-premium"
