/*
 * Holds a category name and its AnimalNatureEmoji list for use through the EmojiCategory
 * interface.
 */
package emoji.category

import com.renterio.emojidialog.emoji.categoryUnicodes.AnimalsNatureCategoryUnicodes as AnimalNatureEmoji

/**
 * If the list is omitted, it holds all constants in declaration order.
 */
public data class AnimalsNatureCategory(
    override val categoryName: String,
    override val categoryUnicode: List<AnimalNatureEmoji> = AnimalNatureEmoji.values().toList(),
) : EmojiCategory
