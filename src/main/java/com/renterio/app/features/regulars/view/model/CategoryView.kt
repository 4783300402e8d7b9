/*
 * Maps spending categories to the string resources the regulars screens show, an emoji and a title
 * for each, plus a lowercase value that links each constant to the domain Category. fromCategory
 * turns a domain Category into its view constant and falls back to OTHER, and toCategory builds a
 * Category back from a constant. The value strings come from the top-level label constants in
 * CategoryViewKt.
 */
package com.renterio.app.features.regulars.view.model

import androidx.annotation.StringRes
import com.renterio.app.R
import com.renterio.app.features.regulars.model.Category
import com.renterio.ui.utils.empty
import java.util.Locale

/**
 * emojiRes and labelRes hold string resource ids, so the text is resolved from resources at
 * display time. value is the key that fromCategory matches against Category.categoryValue.
 */
enum class CategoryView(
    @StringRes
    val emojiRes: Int,
    @StringRes
    val labelRes: Int,
    private val value: String) {

    BILLS (
        R.string.categoryBillEmoji,
        R.string.categoryBillTitleKey,
        BILLS_LABEL
    ),
    CASH_WITHDRAWAL (
        R.string.categoryCashEmoji,
        R.string.categoryCashTitleKey,
        CASH_WITHDRAWAL_LABEL
    ),
    EATING_OUT (
        R.string.categoryEatingOutEmoji,
        R.string.categoryEatingOutTitleKey,
        EATING_OUT_LABEL
    ),
    ENTERTAINMENT (
        R.string.categoryEntertainmentEmoji,
        R.string.categoryEntertainmentTitleKey,
        ENTERTAINMENT_LABEL
    ),
    FEES (
        R.string.categoryFeesEmoji,
        R.string.categoryFeesTitleKey,
        FEES_LABEL
    ),
    GIFTS_AND_DONATIONS (
        R.string.categoryGiftsEmoji,
        R.string.categoryGiftsTitleKey,
        GIFTS_AND_DONATIONS_LABEL
    ),

    GROCERIES (
        R.string.categoryGroceriesEmoji,
        R.string.categoryGroceriesTitleKey,
        GROCERIES_LABEL
    ),
    HOUSING (
        R.string.categoryHousingEmoji,
        R.string.categoryHousingTitleKey,
        HOUSING_LABEL
    ),
    INSURANCE (
        R.string.categoryInsuranceEmoji,
        R.string.categoryInsuranceTitleKey,
        INSURANCE_LABEL
    ),
    /**
     * OTHER is also the result fromCategory returns when no constant matches, so removing or
     * renaming it changes that fallback.
     */
    OTHER (
        R.string.categoryOtherEmoji,
        R.string.categoryOtherTitleKey,
        OTHER_LABEL
    ),
    PERSONAL_CARE (
        R.string.categoryPersonalEmoji,
        R.string.categoryPersonalTitleKey,
        PERSONAL_CARE_LABEL
    ),
    SAVINGS (
        R.string.categorySavingsEmoji,
        R.string.categorySavingsTitleKey,
        SAVINGS_LABEL
    ),
    SHOPPING (
        R.string.categoryShoppingEmoji,
        R.string.categoryShoppingTitleKey,
        SHOPPING_LABEL
    ),
    TRANSPORT (
        R.string.categoryTransportEmoji,
        R.string.categoryTransportTitleKey,
        TRANSPORT_LABEL
    );

    companion object {
        // Case-insensitive match on the category value; unknown values map to OTHER
        fun fromCategory(category: Category): CategoryView {
            values().forEach { categoryView ->
                if (categoryView.value.lowercase(Locale.ROOT) == category.categoryValue.lowercase(Locale.ROOT))
                    return categoryView
            }
            return OTHER
        }
    }

    /**
     * Passes String.empty(), the label value and the enum constant name, such as "BILLS", to the
     * Category constructor.
     */
    fun toCategory(): Category = Category(String.empty(), value, name)
}
