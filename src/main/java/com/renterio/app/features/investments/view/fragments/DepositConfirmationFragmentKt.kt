/*
 * Bundle keys that ConfirmationFragment reads from its arguments.
 */
package com.renterio.app.features.investments.view.fragments

const val AMOUNT = "amount"

const val ESTIMATED_DATE = "estimated_date"

const val ACCOUNT_NAME = "account_name"
