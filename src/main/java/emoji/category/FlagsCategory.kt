/*
 * Pairs a category name with FlagEmoji constants, by default all of them in declaration order.
 */
package emoji.category

import com.renterio.emojidialog.emoji.categoryUnicodes.FlagsCategoryUnicodes as FlagEmoji

public data class FlagsCategory(
    override val categoryName: String,
    override val categoryUnicode: List<FlagEmoji> = FlagEmoji.values().toList(),
) : EmojiCategory
