/*
 * Names this file's JVM class ConfirmSwitchFragmentKt; it holds one private placeholder token.
 */
@file:JvmName("ConfirmSwitchFragmentKt")

package com.renterio.app.features.switching.view.views.fragments.energy

private const val whatsNextPlaceholder = "{termsAndConditionsLink}"
