package com.renterio.dornedex.data.remote.raw

import com.renterio.dornedex.domain.model.Category
import com.renterio.dornedex.domain.model.Choice
import com.renterio.dornedex.domain.model.DorneDexPurpose
import com.renterio.dornedex.domain.model.Footer
import com.renterio.dornedex.domain.model.Greeting

/**
 * The purpose of the backend as the purpose screen reads it, as the left-out ModelMapper's case 20
 * maps it: a null greeting gives Greeting() and null choices an empty list; a choice without a
 * known category is UNKNOWN.
 */
fun DorneDexPurposeRaw?.toDomain(): DorneDexPurpose = DorneDexPurpose(
    greeting = this?.greeting?.let { Greeting(icon = it.icon ?: "", title = it.title ?: "", subtitle = it.subtitle ?: "") } ?: Greeting(),
    choices = this?.choices?.map {
        Choice(order = it.order ?: 0, icon = it.icon ?: "", title = it.title ?: "", deeplink = it.deeplink ?: "", category = when (it.category) {
            ChoiceRaw.CategoryRaw.SAVING -> Category.SAVING
            ChoiceRaw.CategoryRaw.FUNDS -> Category.FUNDS
            ChoiceRaw.CategoryRaw.PENSION -> Category.PENSION
            ChoiceRaw.CategoryRaw.STOCKS -> Category.STOCKS
            ChoiceRaw.CategoryRaw.INTEREST -> Category.INTEREST
            ChoiceRaw.CategoryRaw.MMF -> Category.MMF
            ChoiceRaw.CategoryRaw.CASH_ISA -> Category.CASH_ISA
            ChoiceRaw.CategoryRaw.GENERIC -> Category.GENERIC
            null -> Category.UNKNOWN
        })
    }.orEmpty(),
    footer = this?.footer?.let { Footer(title = it.title) },
)
