package com.ixsafen.api.client.exception

import com.ixsafen.api.client.data.ErrorData

/**
 * Exception class containing the ErrorData.
 */
data class HttpParsedException internal constructor(
    /**
     * Data class containing information of the error
     */
    val errorData: ErrorData
) : Exception()
