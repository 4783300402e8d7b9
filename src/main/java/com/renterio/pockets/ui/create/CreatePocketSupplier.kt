/*
 * Produces values for the create-pocket fragment, chosen by the integer kind: the creation
 * parameters that carry the create or edit mode, or the rows of the emoji picker.
 */
package com.renterio.pockets.ui.create

import emoji.category.ActivitiesCategory
import emoji.category.AnimalsNatureCategory
import emoji.category.FlagsCategory
import emoji.category.FoodDrinkCategory
import emoji.category.ObjectsCategory
import emoji.category.SmileysPeopleCategory
import emoji.category.SymbolsCategory
import emoji.category.TravelPlacesCategory
import app.titles.EmojiItemView
import app.titles.HeaderStyle
import com.renterio.emojidialog.view.recyclerview.toAscii
import org.koin.core.parameter.parametersOf
import app.resources2.AppStrings

class CreatePocketSupplier(
    private val fragment: CreatePocketFragment,
    private val kind: Int
) : () -> Any? {
    /**
     * The result is untyped: kind 0 gives the view model's parameters, the create or edit mode,
     * and any other kind gives the flat emoji item list.
     */
    override operator fun invoke(): Any? = when (kind) {
        // Edit takes priority when a pocket to edit is passed, then CreatePrefilled from an
        // AccountDefault, else plain Create; with both args set the result is Edit.
        0 -> fragment.args.run {
            parametersOf(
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
                // Each category gives a TITLE header with its localised name followed by one EMOJI
                // row per emoji, in the fixed category order above; eight categories of 10 emojis
                // each give 88 rows.
                yield(EmojiItemView(category.categoryName, HeaderStyle.TITLE))
                // The emoji's code is converted with toAscii for display, and its name is kept on
                // the row as well.
                category.categoryUnicode.forEach { emoji ->
                    yield(EmojiItemView(emoji.unicode.toAscii(), HeaderStyle.EMOJI, emoji.name))
                }
            }
        }.toList()
    }
}
