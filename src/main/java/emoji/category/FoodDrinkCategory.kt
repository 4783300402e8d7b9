package emoji.category

import emoji.unicode.FoodDrinkEmoji

/**
 * Defaults to every FoodDrinkEmoji constant; each instance builds its own list.
 */
public data class FoodDrinkCategory(
    override val categoryName: String,
    override val categoryUnicode: List<FoodDrinkEmoji> = FoodDrinkEmoji.values().toList(),
) : EmojiCategory
