package address.service

import com.renterio.address.entities.AddressCreateRaw
import com.renterio.address.entities.AddressResponseRaw
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * The user's addresses, as AddressRepositoryImpl calls them through AddressRemoteSource (the Retrofit
 * service that DependencyFactory kind 9 builds). The paths are the app's address API's
 * (com.renterio.app.features.address.service.AddressApi); the user's addresses are listed from the
 * collection that an address is created in, the current one first.
 */
interface AddressService {

    @POST("/addresses")
    fun createAddress(@Body addressCreateRaw: AddressCreateRaw): Call<AddressResponseRaw>

    @PUT("/v1/address")
    fun saveAddress(@Body addressResponseRaw: AddressResponseRaw): Call<AddressResponseRaw>

    @GET("/address/lookup")
    fun lookupAddress(@Query("postal_code") postalCode: String, @Query("country") country: String): Call<List<AddressResponseRaw>>

    @GET("/addresses")
    fun getAddresses(): Call<List<AddressResponseRaw>>
}
