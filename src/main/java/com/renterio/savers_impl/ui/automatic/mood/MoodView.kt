/*
 * Pairs each saving-rule mood with the strings and emoji shown for it. Declaration order matters:
 * the adapter lists the entries in this order, and the fragment uses an entry's ordinal as the
 * position of the checked row.
 */
package com.renterio.savers_impl.ui.automatic.mood

import androidx.annotation.StringRes
import com.renterio.savers.domain.models.SavingRuleMood
import com.renterio.savers_impl.R

/**
 * Title and subtitle are string resource IDs that the adapter resolves with getString, and the
 * emoji is set directly as the row's text.
 */
enum class MoodView(
    val moodType: SavingRuleMood = SavingRuleMood.UNKNOWN,
    @StringRes
    val moodTitle: Int = 0,
    @StringRes
    val moodSubtitle: Int = 0,
    val moodEmoji: String = "",
    @StringRes
    val moodReaction: Int = 0
) {

    BEAST(
        moodType = SavingRuleMood.BEAST,
        moodTitle = R.string.beastModeTitleKey,
        moodSubtitle = R.string.automaticSaver_beastModeSubtitle,
        moodEmoji = "🦁\uFE0F",
        moodReaction = R.string.automaticSaver_beastModeReaction
    ),
    AMBITIOUS(
        moodType = SavingRuleMood.AMBITIOUS,
        moodTitle = R.string.ambitiousModeTitleKey,
        moodSubtitle = R.string.brain_ambitiousModeSubtitle,
        moodEmoji = "🤑",
        moodReaction = R.string.ambitiousModeReactionKey
    ),
    EAGER(
        moodType = SavingRuleMood.EAGER,
        moodTitle = R.string.eagerTitleKey,
        moodSubtitle = R.string.eagerSubtitleKey,
        moodEmoji = "😎",
        moodReaction = R.string.eagerReactionKey,
    ),
    NORMAL(
        moodType = SavingRuleMood.NORMAL,
        moodTitle = R.string.normalTitleKey,
        moodSubtitle = R.string.normalSubtitleKey,
        moodEmoji = "😊",
        moodReaction = R.string.normalReactionKey,
    ),
    CHILLED(
        moodType = SavingRuleMood.CHILLED,
        moodTitle = R.string.chilledTitleKey,
        moodSubtitle = R.string.chilled_subtitle,
        moodEmoji = "😴",
        moodReaction = R.string.chilledReactionKey,
    ),
    SHY(
        moodType = SavingRuleMood.SHY,
        moodTitle = R.string.shyTitleKey,
        moodSubtitle = R.string.shySubtitle,
        moodEmoji = "🙈",
        moodReaction = R.string.shyReactionKey
    );

    companion object {
        /**
         * Searches the entries in declaration order and returns the first one whose moodType
         * equals id. first throws NoSuchElementException when nothing matches, which happens for
         * SavingRuleMood.UNKNOWN because no entry uses it.
         */
        fun fromMoodType(id: SavingRuleMood): MoodView {
            return values().first { it.moodType == id }
        }
    }
}
