/*
 * Screen state: the selected category name alongside the list of offers to show.
 */
package com.renterio.app.features.cashback.view.model

import com.renterio.app.features.cashback.model.Offer

data class CashbackView(val selectedCategory: String, val offers: List<Offer>)
