/*
 * Holds the argument key under which SecurityFragment reads its pin-changed flag.
 */
@file:JvmName("SecurityFragmentKt")

package com.renterio.app.features.youraccount.view

const val PIN_CHANGED = "pin_changed"
