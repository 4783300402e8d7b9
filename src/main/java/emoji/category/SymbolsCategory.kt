/*
 * Holds a category name with SymbolEmoji constants, by default every one in declaration order.
 */
package emoji.category

import com.renterio.emojidialog.emoji.categoryUnicodes.SymbolsCategoryUnicodes as SymbolEmoji

public data class SymbolsCategory(
    override val categoryName: String,
    override val categoryUnicode: List<SymbolEmoji> = SymbolEmoji.values().toList(),
) : EmojiCategory
