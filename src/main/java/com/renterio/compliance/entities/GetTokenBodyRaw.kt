/*
 * Request body for token generation, carrying only the application id.
 */
package com.renterio.compliance.entities

data class GetTokenBodyRaw(
    private val application_id: String
)
