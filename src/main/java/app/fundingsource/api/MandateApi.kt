/*
 * Declares a suspend call that reinstates a mandate, yielding either a Failure or Unit.
 */
package app.fundingsource.api

import Ox.o_2
import com.renterio.core.Either
import com.renterio.core.Failure

interface MandateApi {
    @o_2("/v1/mandates/reinstate")
    suspend fun reinstateMandate(): Either<Failure, Unit>
}
