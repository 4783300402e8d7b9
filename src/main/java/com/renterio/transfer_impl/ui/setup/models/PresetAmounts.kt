/*
 * Builds five four-entry AmountPresets lists from file-private Double constants, wrapping each
 * amount as PresetAmount.Predefined in ascending order. Each list is a read-only val created once,
 * so every caller shares the same instance.
 */
package com.renterio.transfer_impl.ui.setup.models

/**
 * Amounts are Doubles, so a preset of 50 is stored as 50.0; these constants are reachable only
 * through the lists below.
 */
private const val TWENTY_FIVE = 25.0
private const val FIFTY = 50.0
private const val ONE_HUNDRED = 100.0
private const val ONE_HUNDRED_FIFTY = 150.0
private const val TWO_HUNDRED = 200.0
private const val TWO_THOUSAND = 2000.0
private const val THREE_THOUSAND = 3000.0
private const val FOUR_THOUSAND = 4000.0
private const val FIVE_THOUSAND = 5000.0
private const val FIVE_HUNDRED = 500.0
private const val ONE_THOUSAND = 1000.0
private const val TWO_THOUSAND_FIVE_HUNDRED = 2500.0
private const val TEN_THOUSAND = 10000.0

/**
 * Rises in steps of 50, from 50 to 200.
 */
internal val defaultPresets =
    AmountPresets(
        listOf(
            PresetAmount.Predefined(FIFTY),
            PresetAmount.Predefined(ONE_HUNDRED),
            PresetAmount.Predefined(ONE_HUNDRED_FIFTY),
            PresetAmount.Predefined(TWO_HUNDRED),
        ),
    )

/**
 * Rises in steps of 1000, from 2000 to 5000.
 */
internal val mmfPresets =
    AmountPresets(
        listOf(
            PresetAmount.Predefined(TWO_THOUSAND),
            PresetAmount.Predefined(THREE_THOUSAND),
            PresetAmount.Predefined(FOUR_THOUSAND),
            PresetAmount.Predefined(FIVE_THOUSAND),
        ),
    )

/**
 * Uneven steps: 500, 1000, 5000, then 10000.
 */
internal val briteRenPresets =
    AmountPresets(
        listOf(
            PresetAmount.Predefined(FIVE_HUNDRED),
            PresetAmount.Predefined(ONE_THOUSAND),
            PresetAmount.Predefined(FIVE_THOUSAND),
            PresetAmount.Predefined(TEN_THOUSAND),
        ),
    )

/**
 * Same as briteRenPresets except 2500 replaces 10000, so the top preset is 5000.
 */
internal val briteRenDirectDebitPresets =
    AmountPresets(
        listOf(
            PresetAmount.Predefined(FIVE_HUNDRED),
            PresetAmount.Predefined(ONE_THOUSAND),
            PresetAmount.Predefined(TWO_THOUSAND_FIVE_HUNDRED),
            PresetAmount.Predefined(FIVE_THOUSAND),
        ),
    )

/**
 * Shares 50, 100 and 150 with defaultPresets but starts at 25 instead of ending at 200, so its top
 * preset is 150.
 */
internal val googlePayPresets =
    AmountPresets(
        listOf(
            PresetAmount.Predefined(TWENTY_FIVE),
            PresetAmount.Predefined(FIFTY),
            PresetAmount.Predefined(ONE_HUNDRED),
            PresetAmount.Predefined(ONE_HUNDRED_FIFTY),
        ),
    )
