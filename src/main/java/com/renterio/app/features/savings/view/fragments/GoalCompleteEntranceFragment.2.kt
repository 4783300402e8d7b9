package com.renterio.app.features.savings.view.fragments

/**
 * File-private timing values, visible only within this file.
 */
private const val emojiRainDelay = 200L
private const val emojiRainDuration = 3000L
private const val pulsateDuration = 400L
