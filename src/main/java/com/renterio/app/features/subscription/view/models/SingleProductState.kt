/*
 * Holds a single-tier plan title with title, subtitle and product name resources, plus theme
 * attributes for default text and one start/end colour pair.
 */
package com.renterio.app.features.subscription.view.models

import androidx.annotation.AttrRes

data class SingleProductState(
    val titleResId: Int,
    val subTitleResId: Int,
    @AttrRes val defaultTextColorAttr: Int,
    @AttrRes val mainColorStartAttr: Int,
    @AttrRes val mainColorEndAttr: Int,
    override val productNameResId: Int,
) : PlanTitleState()
