/*
 * Pairs a category name with TravelPlaceEmoji constants, which default to every enum constant.
 */
package emoji.category

import com.renterio.emojidialog.emoji.categoryUnicodes.TravelPlacesCategoryUnicodes as TravelPlaceEmoji

/**
 * Each default construction builds a new list from values().
 */
public data class TravelPlacesCategory(
    override val categoryName: String,
    override val categoryUnicode: List<TravelPlaceEmoji> = TravelPlaceEmoji.values().toList(),
) : EmojiCategory
