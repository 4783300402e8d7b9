/*
 * Holds the string resource and theme-attribute ids for a plan title's default state.
 */
package com.renterio.app.features.subscription.view.models

data class DefaultState(
    val titleResId: Int,
    val subTitleResId: Int,
    val defaultTextColorAttr: Int,
    val mainColorStartAttr: Int,
    val mainColorEndAttr: Int,
    override val productNameResId: Int,
) : PlanTitleState()
