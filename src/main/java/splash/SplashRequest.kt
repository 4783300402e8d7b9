/*
 * Network request subclass of BaseNetworkRequest that holds a SplashApi instance.
 */
package splash

import com.renterio.rest.utils.BaseNetworkRequest

class SplashRequest(
    val api: SplashApi,
): BaseNetworkRequest()
