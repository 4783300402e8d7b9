/*
 * Holds the shared top-level constant CODE_LENGTH, fixed at 6.
 */
package com.renterio.app.features.card.models

const val CODE_LENGTH = 6
