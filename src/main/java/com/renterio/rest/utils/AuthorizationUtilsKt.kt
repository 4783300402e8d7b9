/*
 * Reads wall-clock millis and turns a lifetime in seconds into an absolute expiry time.
 */
package com.renterio.rest.utils

val currentTimemillis: Long
    get() = System.currentTimeMillis()

fun getTokenExpirationTime(expiresIn: Int): Long = currentTimemillis + expiresIn * 1000L
