/*
 * Builds the default template for creating a pocket from scratch. Its title, subtitle and emoji
 * are read from string resources through the given Context, so those three values follow the app's
 * current resources.
 */
package com.renterio.app.features.savings.view.models

import android.content.Context

import com.renterio.app.R
import com.renterio.app.features.savings.models.AccountDefault

object CreateFromScratchPocket {
    fun getCreateFromScratch(context: Context): AccountDefault {
        val name = context.getString(R.string.createPocketFromScratchCardTitleKey)
        val subName = context.getString(R.string.createPocketFromScratchCardSubTitleKey)
        val emoji = context.getString(R.string.createPocketFromScratchCardEmojiKey)
        // Every argument after the emoji is a fixed literal, so the same values appear in each
        // template this method returns.
        return AccountDefault(
            name,
            subName,
            "grey_light",
            "general_savings",
            emoji,
            false,
            null,
            "Pocket name"
        )
    }
}
