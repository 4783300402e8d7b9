/*
 * Lists the splash asset kinds; UNKNOWN covers any unrecognized type string.
 */
package com.renterio.getstarted.ui.getstartedsplash

class GetStartedSplashView {
    enum class AssetType {
        JSON, IMAGE, VECTOR, UNKNOWN
    }
}
