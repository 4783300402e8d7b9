package com.renterio.investments_api.stocks.recurringorders.domain.model

/**
 * Only two kinds exist; every SolsaTia carries exactly one.
 */
enum class AccountType { POCKET, INSTITUTION }
