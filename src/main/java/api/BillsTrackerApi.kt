package api

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.spend.data.remote.raw.alneNia.BillsRaw
import retrofit2.http.GET

/**
 * The bill tracker endpoint AlneNiaRepositoryImpl calls: the user's regular bills of the month.
 */
interface BillsTrackerApi {
    @GET("/v1/bills_tracker")
    suspend fun getBills(): Either<Failure, BillsRaw>
}
