package emoji.category

import emoji.unicode.ActivityEmoji

/**
 * Defaults to every ActivityEmoji constant, in enum declaration order.
 */
public data class ActivitiesCategory(
    override val categoryName: String,
    override val categoryUnicode: List<ActivityEmoji> = ActivityEmoji.values().toList(),
) : EmojiCategory
