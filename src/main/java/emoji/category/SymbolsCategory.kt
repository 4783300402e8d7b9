package emoji.category

import emoji.unicode.SymbolEmoji

/**
 * Defaults to every SymbolEmoji constant, in enum declaration order.
 */
public data class SymbolsCategory(
    override val categoryName: String,
    override val categoryUnicode: List<SymbolEmoji> = SymbolEmoji.values().toList(),
) : EmojiCategory
