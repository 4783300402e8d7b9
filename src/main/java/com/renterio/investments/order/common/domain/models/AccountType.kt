/*
 * The two kinds of account a domain Account can have.
 */
package com.renterio.investments.order.common.domain.models

enum class AccountType { POCKET, INSTITUTION }
