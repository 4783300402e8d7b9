package transferin

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.sipp.domain.models.PensionDetail
import com.renterio.sipp.domain.models.TransferInData

/**
 * Pensions transferred into the SIPP: the providers and documents of a transfer-in, and the
 * details of the pensions to transfer, sent with the signed declaration (TransferInRepositoryImpl).
 */
interface TransferInRepository {
    suspend fun getTransferInData(): Either<Failure, TransferInData>

    suspend fun submitTransferInDetails(accountId: String, fileId: String, providers: List<PensionDetail>): Either<Failure, Unit>
}
