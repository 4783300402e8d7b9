/*
 * Defines the interval, 5000, that the chat view model passes to its repeating message poll.
 */
@file:JvmName("ChatViewModelKt")

package com.renterio.app.features.chat.view.viewmodels

const val POLLING_INTERVAL = 5000L
