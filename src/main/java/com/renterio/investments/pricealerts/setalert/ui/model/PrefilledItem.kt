/*
 * A chip line item that shows a label with a price and also carries an integer value.
 */
package com.renterio.investments.pricealerts.setalert.ui.model

import com.renterio.ui.view.badge.PlumChipLineView

class PrefilledItem(
	val label: String,
	val price: Double,
	val value: Int
) : PlumChipLineView.LineItem(PlumChipLineView.ChipText.StringText(label), price)
