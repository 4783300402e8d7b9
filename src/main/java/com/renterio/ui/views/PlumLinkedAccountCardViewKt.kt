/*
 * Card corner radius in dp, converted to pixels by the card.
 */
@file:JvmName("PlumLinkedAccountCardViewKt")

package com.renterio.ui.views

internal const val PLUM_LINKED_ACCOUNT_CARD_RADIUS = 16f// dp
