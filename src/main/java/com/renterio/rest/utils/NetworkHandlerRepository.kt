/*
 * Supplies connectivity state and error logging to the network request wrappers.
 */
package com.renterio.rest.utils

interface NetworkHandlerRepository {
    fun isConnected(): Boolean
    fun log(exception: Throwable)
}
