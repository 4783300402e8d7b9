/*
 * Adapts a Flow of linked-account lists into a Flow of successful Either values, re-emitting each
 * upstream list in order.
 */
package com.renterio.banks_impl.data.local

import com.renterio.banks.domain.models.LinkedAccountLite
import com.renterio.core.Either
import com.renterio.core.Failure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Wraps every list emitted by [upstream] in a successful [Either]. */
class LinkedAccountsMappedFlow(
    private val upstream: Flow<List<LinkedAccountLite>>,
) : Flow<Either<Failure, List<LinkedAccountLite>>> {
    override suspend fun collect(collector: FlowCollector<Either<Failure, List<LinkedAccountLite>>>) {
        // Each collect starts a new upstream collection; upstream exceptions propagate unchanged
        // rather than becoming Either.Left.
        upstream.collect { list ->
            collector.emit(Either.Right(list))
        }
    }
}
