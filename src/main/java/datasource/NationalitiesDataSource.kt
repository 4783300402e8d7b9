package datasource

import com.renterio.nationalities.data.model.CountryRaw
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The countries lookup of the app's API, as CountryListNetworkRequest calls it: a null status or
 * search is left out of the query, so the whole list comes back.
 */
interface NationalitiesDataSource {
    @GET("/v1/address/countries")
    fun getCountries(
        @Query("status") status: String?,
        @Query("search") searchStr: String?,
    ): Call<List<CountryRaw>>
}
