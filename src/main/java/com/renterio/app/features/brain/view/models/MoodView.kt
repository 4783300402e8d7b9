/*
 * Ties each SavingRuleMood to its display resources: title, subtitle, emoji and reaction string,
 * plus a hasName flag. from converts a domain mood into its view entry, and getReactionWithName
 * formats that entry's reaction text for a given name through an Android Context.
 */
package com.renterio.app.features.brain.view.models

import android.content.Context
import com.renterio.app.R
import com.renterio.app.features.brain.models.SavingRuleMood

/**
 * Every entry declared here sets all six parameters, so the defaults of UNKNOWN, zero resource ids
 * and an empty emoji are not used by any of them.
 */
enum class MoodView(
    val moodType: SavingRuleMood = SavingRuleMood.UNKNOWN,
    val moodTitle: Int = 0,
    val moodSubtitle: Int = 0,
    val moodEmoji: String = "",
    val moodReaction: Int = 0,
    val hasName: Boolean = false,
) {
    BEAST(
        moodType = SavingRuleMood.BEAST,
        moodTitle = R.string.beastModeTitleKey,
        moodSubtitle = R.string.beastModeSubtitleKey,
        moodEmoji = "\uD83E\uDD81\uFE0F",
        moodReaction = R.string.beastModeReactionKey,
        hasName = false,
    ),
    AMBITIOUS(
        moodType = SavingRuleMood.AMBITIOUS,
        moodTitle = R.string.ambitiousModeTitleKey,
        moodSubtitle = R.string.ambitiousModeSubtitleKey,
        moodEmoji = "\uD83E\uDD11",
        moodReaction = R.string.ambitiousModeReactionKey,
        hasName = true,
    ),
    EAGER(
        moodType = SavingRuleMood.EAGER,
        moodTitle = R.string.eagerTitleKey,
        moodSubtitle = R.string.eagerSubtitleKey,
        moodEmoji = "\uD83D\uDE0E",
        moodReaction = R.string.eagerReactionKey,
        hasName = false,
    ),
    NORMAL(
        moodType = SavingRuleMood.NORMAL,
        moodTitle = R.string.normalTitleKey,
        moodSubtitle = R.string.normalSubtitleKey,
        moodEmoji = "\uD83D\uDE0A",
        moodReaction = R.string.normalReactionKey,
        hasName = true,
    ),
    CHILLED(
        moodType = SavingRuleMood.CHILLED,
        moodTitle = R.string.chilledTitleKey,
        moodSubtitle = R.string.chilledSubtitleKey,
        moodEmoji = "\uD83D\uDE34",
        moodReaction = R.string.chilledReactionKey,
        hasName = false,
    ),
    SHY(
        moodType = SavingRuleMood.SHY,
        moodTitle = R.string.shyTitleKey,
        moodSubtitle = R.string.shySubtitleKey,
        moodEmoji = "\uD83D\uDE48",
        moodReaction = R.string.shyReactionKey,
        hasName = false,
    );

    /**
     * Passes name as the format argument to Context.getString, so it fills the placeholder in this
     * entry's reaction string resource.
     */
    fun getReactionWithName(context: Context, name: String): String {
        return context.getString(this.moodReaction, name)
    }

    companion object {
        fun from(id: SavingRuleMood): MoodView {
            // first throws NoSuchElementException when nothing matches; no entry has moodType
            // UNKNOWN, so from(SavingRuleMood.UNKNOWN) throws, unlike MonthDay.from, which falls
            // back.
            return MoodView.values().first { it.moodType == id }
        }

    }
}
