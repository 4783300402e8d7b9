package com.renterio.pockets.ui.create

import emoji.category.ActivitiesCategory
import emoji.category.AnimalsNatureCategory
import emoji.category.FlagsCategory
import emoji.category.FoodDrinkCategory
import emoji.category.ObjectsCategory
import emoji.category.SmileysPeopleCategory
import emoji.category.SymbolsCategory
import emoji.category.TravelPlacesCategory
import app.titles.EmojiItem
import app.titles.HeaderStyle
import emojiitem.toUtf8String
import formatting.StringFormatter
import app.resources2.AppStrings

class CreatePocketSupplier(
    private val fragment: CreatePocketFragment,
    private val kind: Int
) : () -> Any? {
    /**
     * The result is untyped: kind 0 gives the formatted create or edit mode, and any other kind
     * gives the flat emoji item list.
     */
    override operator fun invoke(): Any? = when (kind) {
        0 -> fragment.args.run {
            StringFormatter.of(
                editPocketParam?.let {
                    CreateEditMode.Edit(it)
                } ?: createPocketParam?.let {
                    CreateEditMode.CreatePrefilled(it)
                } ?: CreateEditMode.Create
            )
        }
        else -> listOf(
            ActivitiesCategory(fragment.getString(AppStrings.emojiTitleActivity)),
            AnimalsNatureCategory(fragment.getString(AppStrings.emojiTitleAnimalsAndNature)),
            FoodDrinkCategory(fragment.getString(AppStrings.emojiTitleFoodAndDrink)),
            FlagsCategory(fragment.getString(AppStrings.emojiTitleFlags)),
            ObjectsCategory(fragment.getString(AppStrings.emojiTitleObjects)),
            SmileysPeopleCategory(fragment.getString(AppStrings.emojiTitleSmileysAndPeople)),
            SymbolsCategory(fragment.getString(AppStrings.emojiTitleSymbols)),
            TravelPlacesCategory(fragment.getString(AppStrings.emojiTitleTravelAndPlaces))
        ).asSequence().flatMap { category ->
            sequence {
                // Each category adds a title row followed by one row per emoji, so the list keeps
                // the order of the categories above.
                yield(EmojiItem(category.name, HeaderStyle.TITLE))
                category.emojis.forEach { emoji ->
                    yield(EmojiItem(emoji.unicode.toUtf8String(), HeaderStyle.EMOJI, emoji.name))
                }
            }
        }.toList()
    }
}
