/*
 * Source and page-name values for the analytics properties of the transfer-to-interest and pocket
 * flows.
 */
package com.renterio.analytics.events

/**
 * The source and page name share one string, so this screen reads the same whether it is the
 * origin or the current page.
 */
const val START_TRANSFER_SOURCE = "start_transfer_to_interest"
const val START_TRANSFER_PAGE_NAME = "start_transfer_to_interest"
const val POCKET_DETAILS_SOURCE = "pocket_details"
const val INTEREST_TERMS_PAGE_NAME = "interest_detailed_terms"

const val INTEREST_SUMMARY_PAGE_NAME = "interest_summary"
const val INTEREST_SUMMARY_SOURCE = "interest_summary"

const val POCKET_SUCCESS_PAGE_NAME = "created_pocket_success"
const val SOURCE_FIRST_DEPOSIT_CONFIRMATION = "first_deposit_confirmation"

const val ENTER_CUSTOM_AMOUNT_PAGE_NAME = "enter_custom_amount"
const val SOURCE_FIRST_DEPOSIT_SELECTION = "first_deposit_selection"
