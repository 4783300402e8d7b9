/*
 * Retrofit service declaring one GET call that fetches raw splash screen data.
 */
package splash

import retrofit2.Call
import retrofit2.http.GET
import com.renterio.featureSplash.data.entity.FeatureSplashRaw

interface SplashApi {

    @GET("/v1/screens/splashscreen")
    fun getSplashScreen(): Call<FeatureSplashRaw>
}
