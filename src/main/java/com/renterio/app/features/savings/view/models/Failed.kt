/*
 * A delete result for a failure, carrying no further detail.
 */
package com.renterio.app.features.savings.view.models

object Failed : DeleteNetworkStatus()
