package com.renterio.rest.connectivity

import java.io.IOException

/**
 * Used when we lose connectivity!
 */
class NoConnectionException(override val  message: String = "No network exception") : IOException()
