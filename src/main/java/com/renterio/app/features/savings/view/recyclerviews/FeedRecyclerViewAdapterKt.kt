/*
 * Declares file-private constants for an enter animation duration and a first transaction
 * position.
 */
package com.renterio.app.features.savings.view.recyclerviews

private const val ENTER_ANIMATION_DURATION = 450L
private const val FIRST_TRANSACTION = 1
