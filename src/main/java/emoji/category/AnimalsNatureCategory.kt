package emoji.category

import emoji.unicode.AnimalNatureEmoji

/**
 * Omitting [categoryUnicode] lists all AnimalNatureEmoji constants in declaration order.
 */
public data class AnimalsNatureCategory(
    override val categoryName: String,
    override val categoryUnicode: List<AnimalNatureEmoji> = AnimalNatureEmoji.values().toList(),
) : EmojiCategory
