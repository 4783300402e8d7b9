package emoji.category

import emoji.unicode.SmileyPeopleEmoji

/**
 * Omitting [categoryUnicode] lists all SmileyPeopleEmoji constants in declaration order.
 */
public data class SmileysPeopleCategory(
    override val categoryName: String,
    override val categoryUnicode: List<SmileyPeopleEmoji> = SmileyPeopleEmoji.values().toList(),
) : EmojiCategory
