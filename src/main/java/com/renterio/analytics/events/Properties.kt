/*
 * Shared property keys and limits used when building event property maps.
 */
package com.renterio.analytics.events

/**
 * These are values rather than keys; the PROPERTY_ constants below are the keys.
 */
const val BUTTON_CUSTOM_AMOUNT = "custom"
const val BUTTON_TOTAL_AMOUNT = "total"

const val PROPERTY_BUTTON_NAME = "button_name"
const val PROPERTY_IDEMPOTENCY_KEY = "idempotency_key"
const val PROPERTY_TRANSACTION = "transaction"
const val PROPERTY_CODE = "code"
const val PROPERTY_STATUS = "status"
const val PROPERTY_MESSAGE = "message"
const val PROPERTY_PAGE_NAME = "page_name"
const val PROPERTY_TRACE = "trace"
const val PROPERTY_SCREEN_NAME = "screen_name"
const val PROPERTY_SOURCE = "source"
const val PROPERTY_NAME = "name"
const val PROPERTY_TOAST_MESSAGE = "toast_message"

/**
 * Upper bound on trace length; DepositErrorAnalytic keeps only this many leading characters.
 */
const val MAX_NUMBER_OF_CHARACTERS = 100
