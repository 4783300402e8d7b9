/*
 * Maps each MarkTransactionType to the raw enum of the same name; because the when is an
 * expression, it must cover every model value.
 */
@file:JvmName("MarkTransactionTypeRawKt")

package com.renterio.app.features.budgetcontrol.entities

import com.renterio.app.features.budgetcontrol.model.MarkTransactionType

fun MarkTransactionType.toRaw(): MarkTransactionTypeRaw = when (this) {
    MarkTransactionType.INCLUDED -> MarkTransactionTypeRaw.INCLUDED
    MarkTransactionType.EXCLUDED -> MarkTransactionTypeRaw.EXCLUDED
}
