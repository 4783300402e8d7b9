/*
 * Three order modes, none of which carries extra data.
 */
package com.renterio.dorvavio.common.domain.models

enum class StockOrderMode {
    DEFAULT,
    ON_BOARDING,
    REPEAT_INVESTMENT,
}
