package splash

import Kx.b_2
import Ox.f_2
import com.renterio.featureSplash.data.entity.FeatureSplashRaw

interface SplashApi {

    /**
     * Takes no parameters; the path is fixed and relative to the base URL.
     */
    @f_2("/v1/screens/splashscreen")
    fun getSplashScreen(): b_2<FeatureSplashRaw>
}
