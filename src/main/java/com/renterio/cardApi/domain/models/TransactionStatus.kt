/*
 * Lists the states a transaction can be in; UNKNOWN is the default.
 */
package com.renterio.cardApi.domain.models

enum class TransactionStatus {
    SUCCEEDED, DECLINED, PENDING, CANCELLED, UNKNOWN
}
