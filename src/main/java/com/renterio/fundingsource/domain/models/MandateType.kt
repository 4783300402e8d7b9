package com.renterio.fundingsource.domain.models

/**
 * Account Funding Mandate Type
 */
enum class MandateType { DIRECT_DEBIT, VRP }
