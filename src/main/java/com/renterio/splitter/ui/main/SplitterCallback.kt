package com.renterio.splitter.ui.main

import com.renterio.account.domain.models.InterestProducts
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.splitter.model.Splitter

/**
 * Shared callback for loading the content; [kind] selects the step:
 * 0 applies the loaded interest products to the captured splitter,
 * 1 applies no interest types to the captured splitter,
 * anything else handles a loaded splitter for the captured result.
 */
class SplitterCallback(
    private val owner: SplitEditViewModel,
    private val captured: Any,
    private val kind: Int
) : (Any?) -> Any? {
    override operator fun invoke(value: Any?): Any? {
        // Each kind expects specific types. A captured object or value of the wrong type throws
        // ClassCastException instead of being ignored.
        return when (kind) {
            0 -> {
                val products = value as InterestProducts
                owner.updateSplits(captured as Splitter, products.supportedInterestTypes)
                Unit
            }
            1 -> {
                // The splits are still updated, just with no supported interest types.
                owner.updateSplits(captured as Splitter, emptyList())
                Unit
            }
            else -> `SplitterViewModel$getContent$1`.processSplitter(
                owner,
                captured as Either<Failure, Splitter>,
                value as Splitter
            )
        }
    }
}
