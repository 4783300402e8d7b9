package com.renterio.cardApi.domain.models

/**
 * Wrapper class for terms relevant for card usage
 */
data class CardTerms(
    val markdownTerms: String,
)
