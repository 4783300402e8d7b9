/*
 * Defines the catalogue of everyday purchases used to express a saving amount as a count of items.
 * Each entry pairs a plurals resource, a unit price and an emoji; the fragment shows the emoji and
 * formats the plural with the count kept in AmountItems.
 */
package com.renterio.savers_impl.ui.payday.choose.amount

import com.renterio.savers_impl.R
import com.renterio.utilities.Amount
import emoji.Emoji
import emoji.FoodDrinkEmoji
import emoji.ObjectEmoji

/**
 * Entries are declared in strictly descending price order, from 50 down to 0.05, so ordinal order
 * and price order agree.
 */
enum class PayDaysItems(
    val stringRes: Int,
    val amount: Amount,
    val unicode: Emoji
) {
    /**
     * Most expensive entry; any amount at or above 50 fits at least one of these.
     */
    FANCY_NIGHT_OUT(
        stringRes = R.plurals.fancyNightOutPluralKey,
        amount = Amount(50.0),
        unicode = ObjectEmoji.CANDLE
    ),
    RESTAURANT_MEAL(
        stringRes = R.plurals.restaurantMealPluralKey,
        amount = Amount(20.0),
        unicode = FoodDrinkEmoji.FORK_AND_KNIFE_WITH_PLATE
    ),
    TAKE_AWAY(
        stringRes = R.plurals.takeawayPluralKey,
        amount = Amount(10.0),
        unicode = FoodDrinkEmoji.CURRY_RICE
    ),
    FAST_FOOD_MEAL(
        stringRes = R.plurals.fastFoodMealPluralKey,
        amount = Amount(5.0),
        unicode = FoodDrinkEmoji.HAMBURGER
    ),
    ICE_CREAM_TUB(
        stringRes = R.plurals.iceCreamTubPluralKey,
        amount = Amount(4.0),
        unicode = FoodDrinkEmoji.SOFT_ICE_CREAM
    ),
    LUNCH_TIME_MEAL_DEAL(
        stringRes = R.plurals.lunchtimeMealDealPluralKey,
        amount = Amount(3.0),
        unicode = FoodDrinkEmoji.SANDWITCH
    ),
    COFFEE(
        stringRes = R.plurals.coffeePluralKey,
        amount = Amount(2.0),
        unicode = FoodDrinkEmoji.HOT_BEVERAGE
    ),
    CHOCOLATE_BAR(
        stringRes = R.plurals.chocolateBarPluralKey,
        amount = Amount(1.0),
        unicode = FoodDrinkEmoji.CHOCOLATE_BAR
    ),
    SOFT_DRINK(
        stringRes = R.plurals.softDrinkPluralKey,
        amount = Amount(0.5),
        unicode = FoodDrinkEmoji.CUP_WITH_STRAW
    ),
    NEWSPAPER(
        stringRes = R.plurals.newspaperPluralKey,
        amount = Amount(0.25),
        unicode = ObjectEmoji.ROLLED_UP_NEWSPAPER
    ),
    BANANA(
        stringRes = R.plurals.bananaPluralKey,
        amount = Amount(0.1),
        unicode = FoodDrinkEmoji.BANANA
    ),
    /**
     * Cheapest entry; an amount below 0.05 is under every entry's price.
     */
    CARRIER_BAG(
        stringRes = R.plurals.carrierBagPluralKey,
        amount = Amount(0.05),
        unicode = ObjectEmoji.SHOPPING_BAGS
    )
}
