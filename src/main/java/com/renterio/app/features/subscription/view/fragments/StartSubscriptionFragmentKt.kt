/*
 * Holds a file-private 400L pulsate duration constant for use within this file.
 */
@file:JvmName("StartSubscriptionFragmentKt")

package com.renterio.app.features.subscription.view.fragments

private const val pulsateDuration = 400L
