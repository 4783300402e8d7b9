/*
 * These are the picker kinds that OrderActionsLambda forwards to Actions.onShowPickerClicked.
 */
package com.renterio.investments.order.defineorder.ui.models

enum class PickerType { ACCOUNT_PICKER, FREQUENCY_PICKER }
