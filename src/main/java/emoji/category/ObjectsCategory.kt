package emoji.category

import com.renterio.emojidialog.emoji.categoryUnicodes.ObjectsCategoryUnicodes as ObjectEmoji

/**
 * Creates an object category with the given [categoryName] and [categoryUnicode]
 */
public data class ObjectsCategory(
    override val categoryName: String,
    override val categoryUnicode: List<ObjectEmoji> = ObjectEmoji.values().toList(),
) : EmojiCategory
