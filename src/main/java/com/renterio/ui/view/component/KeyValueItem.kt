/*
 * One adapter row: title, value, optional value color and tap target.
 */
package com.renterio.ui.view.component

data class KeyValueItem(val title: String,
                        val value: CharSequence,
                        val valueColor: Int? = null,
                        val actionInfo: PlumComponent? = null)
