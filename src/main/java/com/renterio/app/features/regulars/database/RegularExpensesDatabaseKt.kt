/*
 * Name constants: the table name goes into RegularsDao's query strings, alongside a database name.
 */
@file:JvmName("RegularExpensesDatabaseKt")

package com.renterio.app.features.regulars.database

const val REGULAR_EXPENSE_TABLE_NAME = "regulars"
const val REGULAR_EXPENSE_DB_NAME = "regulars-db"
