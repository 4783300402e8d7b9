package emoji.category

import com.renterio.emojidialog.emoji.categoryUnicodes.CategoryUnicodes

/**
 * One category of the emoji picker: its title, then its emojis in order (EmojiCategoryTransformer).
 */
interface EmojiCategory {
    val categoryName: String
    val categoryUnicode: List<CategoryUnicodes>
}
