package com.renterio.app.features.card.view.fragments

/**
 * Per-letter delay in milliseconds, so 20 letters take 1000 ms.
 */
private const val LETTER_APPEAR_DELAY_MS = 50L
