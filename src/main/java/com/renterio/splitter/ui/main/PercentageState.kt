/*
 * Three outcomes for a percentage: default, error and successfully saved.
 */
package com.renterio.splitter.ui.main

enum class PercentageState {
    DEFAULT,
    ERROR,
    SUCCESSFULLY_SAVED,
}
