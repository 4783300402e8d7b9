/*
 * Pairs a title with a description as a PlumComponent.
 */
package com.renterio.funds.ui.model

import com.renterio.ui.view.component.PlumComponent

data class FundElementInfo(
    val title: String,
    val description: String,
) : PlumComponent
