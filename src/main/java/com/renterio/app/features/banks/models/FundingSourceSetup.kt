/*
 * Whether a consented account can be set up as a funding source.
 */
package com.renterio.app.features.banks.models

enum class FundingSourceSetup {
    SUPPORTED,
    UNSUPPORTED
}
