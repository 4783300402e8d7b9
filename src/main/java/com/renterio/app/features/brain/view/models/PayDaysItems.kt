/*
 * Lists everyday items, each with a plural label, a price and an emoji, declared from the dearest
 * to the cheapest.
 */
package com.renterio.app.features.brain.view.models

import androidx.annotation.PluralsRes
import com.renterio.app.R
import com.renterio.emojidialog.emoji.categoryUnicodes.CategoryUnicodes
import com.renterio.emojidialog.emoji.categoryUnicodes.FoodDrinkCategoryUnicodes
import com.renterio.emojidialog.emoji.categoryUnicodes.ObjectsCategoryUnicodes
import com.renterio.utilities.Amount

/**
 * stringRes names a plurals resource, so it has to be resolved with a quantity rather than read as
 * a plain string.
 */
enum class PayDaysItems(
    @PluralsRes val stringRes: Int,
    val amount: Amount,
    val unicode: CategoryUnicodes
) {
    /**
     * values() returns entries in this declaration order, so the prices run strictly downward from
     * 50.0 to 0.05.
     */
    FANCY_NIGHT_OUT(
        R.plurals.fancyNightOutPluralKey,
        Amount(50.0), ObjectsCategoryUnicodes.CANDLE
    ),
    RESTAURANT_MEAL(
        R.plurals.restaurantMealPluralKey,
        Amount(20.0), FoodDrinkCategoryUnicodes.FORK_AND_KNIFE_WITH_PLATE
    ),
    TAKE_AWAY(
        R.plurals.takeawayPluralKey,
        Amount(10.0), FoodDrinkCategoryUnicodes.CURRY_RICE
    ),
    FAST_FOOD_MEAL(
        R.plurals.fastFoodMealPluralKey,
        Amount(5.0), FoodDrinkCategoryUnicodes.HAMBURGER
    ),
    ICE_CREAM_TUB(
        R.plurals.iceCreamTubPluralKey,
        Amount(4.0), FoodDrinkCategoryUnicodes.SOFT_ICE_CREAM
    ),
    LUNCH_TIME_MEAL_DEAL(
        R.plurals.lunchtimeMealDealPluralKey,
        Amount(3.0), FoodDrinkCategoryUnicodes.SANDWITCH
    ),
    COFFEE(R.plurals.coffeePluralKey, Amount(2.0), FoodDrinkCategoryUnicodes.HOT_BEVERAGE),
    CHOCOLATE_BAR(
        R.plurals.chocolateBarPluralKey,
        Amount(1.0), FoodDrinkCategoryUnicodes.CHOCOLATE_BAR
    ),
    SOFT_DRINK(
        R.plurals.softDrinkPluralKey,
        Amount(.5), FoodDrinkCategoryUnicodes.CUP_WITH_STRAW
    ),
    NEWSPAPER(
        R.plurals.newspaperPluralKey,
        Amount(.25), ObjectsCategoryUnicodes.ROLLED_UP_NEWSPAPER
    ),
    /**
     * Amount(.10) receives the same Double as .1; the trailing zero changes nothing.
     */
    BANANA(R.plurals.bananaPluralKey, Amount(.10), FoodDrinkCategoryUnicodes.BANANA),
    CARRIER_BAG(
        R.plurals.carrierBagPluralKey,
        Amount(.05), ObjectsCategoryUnicodes.SHOPPING_BAGS
    )
}
