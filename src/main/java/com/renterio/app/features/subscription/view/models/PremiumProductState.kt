/*
 * Holds a two-tier plan title as a PlanTitleState: title, subtitle and product name resources,
 * plus theme attributes for text and each tier's start and end colours.
 */
package com.renterio.app.features.subscription.view.models

import androidx.annotation.AttrRes

data class PremiumProductState(
    val titleResId: Int,
    val subTitleResId: Int,
    @AttrRes val proKey: Int,
    @AttrRes val plusKey: Int,
    @AttrRes val defaultTextColorAttr: Int,
    @AttrRes val proColorStartAttr: Int,
    @AttrRes val proColorEndAttr: Int,
    @AttrRes val plusColorStartAttr: Int,
    @AttrRes val plusColorEndAttr: Int,
    override val productNameResId: Int,
) : PlanTitleState()
