/*
 * Holds private percentage fractions and four preset Amount values of 1, 2, 5 and 10, exposed to
 * Java under the class name CreatePocketDepositFragmentKt.
 */
@file:JvmName("CreatePocketDepositFragmentKt")

package com.renterio.app.features.savings.view.fragments

import com.renterio.utilities.Amount

private const val onePercent = 0.01

private const val twoPercent = 0.02

private const val fivePercent = 0.05

private const val tenPercent = 0.10

internal val presetAmountOne = Amount(1.0)

internal val presetAmountTwo = Amount(2.0)

internal val presetAmountFive = Amount(5.0)

internal val presetAmountTen = Amount(10.0)
