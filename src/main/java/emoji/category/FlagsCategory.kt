package emoji.category

import emoji.unicode.FlagEmoji

/**
 * Equal to another FlagsCategory only when name and emoji list match.
 */
public data class FlagsCategory(
    override val categoryName: String,
    override val categoryUnicode: List<FlagEmoji> = FlagEmoji.values().toList(),
) : EmojiCategory
