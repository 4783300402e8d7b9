/*
 * Three states an investment can be in: none, pending or active.
 */
package com.renterio.dorvavio.common.domain.models

enum class InvestmentStatus { NONE, PENDING, ACTIVE }
