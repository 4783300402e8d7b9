package sipp.remote

import Ox.a_2
import Ox.f_2
import Ox.o_2
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.sipp.data.remote.raw.TransferInDetailsRaw
import com.renterio.sipp.data.remote.raw.TransferInProvidersRaw

public interface TransferInApi {
    /**
     * A Failure comes back as a value of the Either, and success carries only Unit.
     */
    @o_2("/v2/transfer_in/details")
    public suspend fun submitTransferInDetails(@a_2 details: TransferInDetailsRaw): Either<out Failure, Unit>

    /**
     * The result is Either, so a caller must handle a Failure before reading providers.
     */
    @f_2("/v2/transfer_in/sipp/providers")
    public suspend fun fetchTransferInProviders(): Either<out Failure, TransferInProvidersRaw>
}
