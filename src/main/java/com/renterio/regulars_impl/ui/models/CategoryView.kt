/*
 * Lists the spending categories shown in the UI. Each entry has an emoji string id, a title string
 * id and a stored lowercase value, and the enum converts to and from the domain Category.
 * toCategory and fromCategory both work through the stored value. If a value here changed,
 * categories already saved with the old value would stop matching and would fall back to OTHER.
 */
package com.renterio.regulars_impl.ui.models

import app.resources.StringRes
import app.resources2.StringResourceIds2
import com.renterio.regulars.domain.models.Category

enum class CategoryView(
    val emojiRes: Int,
    val labelRes: Int,
    private val value: String
) {
    BILLS(StringRes.categoryBillEmoji, StringResourceIds2.categoryBillTitleKey, BILLS_LABEL),
    CASH_WITHDRAWAL(StringRes.categoryCashEmoji, StringResourceIds2.categoryCashTitleKey, CASH_WITHDRAWAL_LABEL),
    EATING_OUT(StringRes.categoryEatingOutEmoji, StringResourceIds2.categoryEatingOutTitleKey, EATING_OUT_LABEL),
    ENTERTAINMENT(StringRes.categoryEntertainmentEmoji, StringResourceIds2.categoryEntertainmentTitleKey, ENTERTAINMENT_LABEL),
    FEES(StringRes.categoryFeesEmoji, StringResourceIds2.categoryFeesTitleKey, FEES_LABEL),
    GIFTS_AND_DONATIONS(StringRes.categoryGiftsEmoji, StringResourceIds2.categoryGiftsTitleKey, GIFTS_AND_DONATIONS_LABEL),
    GROCERIES(StringRes.categoryGroceriesEmoji, StringResourceIds2.categoryGroceriesTitleKey, GROCERIES_LABEL),
    HOUSING(StringRes.categoryHousingEmoji, StringResourceIds2.categoryHousingTitleKey, HOUSING_LABEL),
    INSURANCE(StringRes.categoryInsuranceEmoji, StringResourceIds2.categoryInsuranceTitleKey, INSURANCE_LABEL),
    OTHER(StringRes.categoryOtherEmoji, StringResourceIds2.categoryOtherTitleKey, OTHER_LABEL),
    PERSONAL_CARE(StringRes.categoryPersonalEmoji, StringResourceIds2.categoryPersonalTitleKey, PERSONAL_CARE_LABEL),
    SAVINGS(StringRes.categorySavingsEmoji, StringResourceIds2.regulars_category_savingsTitle, SAVINGS_LABEL),
    SHOPPING(StringRes.categoryShoppingEmoji, StringResourceIds2.categoryShoppingTitleKey, SHOPPING_LABEL),
    TRANSPORT(StringRes.categoryTransportEmoji, StringResourceIds2.categoryTransportTitleKey, TRANSPORT_LABEL);

    /**
     * Builds a Category from a new empty String, then the stored value, then the constant's name.
     * For GROCERIES that gives the value groceries and the name GROCERIES.
     */
    fun toCategory(): Category = Category(
        String(),
        value,
        name
    )

    companion object {
        // For example, a categoryValue of Eating_Out matches EATING_OUT, because the stored value
        // eating_out equals it when case is ignored.
        fun fromCategory(category: Category): CategoryView {
            // This returns the first entry whose value matches categoryValue ignoring case. A
            // categoryValue matching no entry falls back to OTHER.
            return values().firstOrNull { it.value.equals(category.categoryValue, ignoreCase = true) } ?: OTHER
        }
    }
}
