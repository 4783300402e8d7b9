package com.renterio.notifications

class IterableFailureListener(private val iterableUtil: IterableUtil) : qa.f_2 {

    /**
     * Every reported failure goes to the owner's errorLogger, resolved on first use.
     */
    override fun d(e: Exception) {
      iterableUtil.errorLogger.log(e)
    }
}
