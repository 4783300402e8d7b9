/*
 * Pairs a category name with ActivityEmoji constants, by default every constant in enum
 * declaration order.
 */
package emoji.category

import com.renterio.emojidialog.emoji.categoryUnicodes.ActivityCategoryUnicodes as ActivityEmoji

public data class ActivitiesCategory(
    override val categoryName: String,
    override val categoryUnicode: List<ActivityEmoji> = ActivityEmoji.values().toList(),
) : EmojiCategory
