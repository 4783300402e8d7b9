/*
 * Display state for an interest pocket that is not active: a color theme attribute, an emoji that
 * defaults to the LOCKED objects unicode passed through toAscii, a label and the interest rate as
 * text.
 */
package com.renterio.app.features.savings.view.views

import androidx.annotation.AttrRes
import com.renterio.emojidialog.emoji.categoryUnicodes.ObjectsCategoryUnicodes
import com.renterio.emojidialog.view.recyclerview.toAscii

import java.io.Serializable

data class DeactivatedInterestPocket(
    @AttrRes val colorAttr: Int,
    val emoji: String = ObjectsCategoryUnicodes.LOCKED.unicode.toAscii(),
    val label: DeactivatedLabel,
    val interestRate: String
) : DisplayablePocket(), Serializable
