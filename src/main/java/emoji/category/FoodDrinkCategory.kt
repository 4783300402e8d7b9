/*
 * Holds a category name and a FoodDrinkEmoji list, which defaults to every enum constant.
 */
package emoji.category

import com.renterio.emojidialog.emoji.categoryUnicodes.FoodDrinkCategoryUnicodes as FoodDrinkEmoji

/**
 * Equality and hashCode compare both the name and the list.
 */
public data class FoodDrinkCategory(
    override val categoryName: String,
    override val categoryUnicode: List<FoodDrinkEmoji> = FoodDrinkEmoji.values().toList(),
) : EmojiCategory
