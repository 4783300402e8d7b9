/*
 * List items: a withdraw header marker and label/value rows that can highlight the value.
 */
package com.renterio.app.features.savings.view.views

sealed class InformationElement {
    object WithdrawHeader : InformationElement()
    data class DataRow(
        val label: String,
        val value: String,
        val isValueHighlighted: Boolean
    ) : InformationElement()
}
