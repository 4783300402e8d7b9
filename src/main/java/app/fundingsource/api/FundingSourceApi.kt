package app.fundingsource.api

import Ox.a_2
import Ox.f_2
import Ox.p_2
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.fundingsource_impl.data.remote.raw.FundingSourceRaw

interface FundingSourceApi {
    /**
     * The result body is typed Any?, so only success or Failure carries meaning.
     */
    @p_2("v1/funding_source")
    suspend fun postFundingSource(@a_2 customerRequest: Map<String, String>): Either<Failure, Any?>

    /**
     * Reads use the v2 path while posting uses v1; the body may be null.
     */
    @f_2("v2/funding_source")
    suspend fun getFundingSource(): Either<Failure, FundingSourceRaw?>
}
