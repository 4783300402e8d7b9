/*
 * Single shared Started instance of DeleteNetworkStatus, so checks can compare by identity.
 */
package com.renterio.app.features.savings.view.models

object Started : DeleteNetworkStatus()
