/*
 * Reports each Iterable decryption failure through the exception logger held by the given
 * IterableUtil.
 */
package com.renterio.notifications

import com.iterable.iterableapi.IterableDecryptionFailureHandler

class IterableFailureListener(private val iterableUtil: IterableUtil) : IterableDecryptionFailureHandler {

    override fun onDecryptionFailure(e: Exception) {
      iterableUtil.errorLogger.reportException(e)
    }
}
