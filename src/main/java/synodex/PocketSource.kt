/*
 * Closed set of pocket origins; only a funding source carries a logo URL.
 */
package synodex

sealed interface PocketSource {

    data object PrimaryPocket : PocketSource

    data class FundingSource(val logoUrl: String) : PocketSource

    data object Unknown : PocketSource
}
