/*
 * Pairs a category name with SmileyPeopleEmoji constants for use as an EmojiCategory.
 */
package emoji.category

import com.renterio.emojidialog.emoji.categoryUnicodes.SmileysPeopleCategoryUnicodes as SmileyPeopleEmoji

/**
 * Without an explicit list, every constant is included in declaration order.
 */
public data class SmileysPeopleCategory(
    override val categoryName: String,
    override val categoryUnicode: List<SmileyPeopleEmoji> = SmileyPeopleEmoji.values().toList(),
) : EmojiCategory
