/*
 * Declares the table name constant used for regular expenses.
 */
package com.renterio.regulars.domain.models

const val REGULAR_EXPENSE_TABLE_NAME = "regulars"
