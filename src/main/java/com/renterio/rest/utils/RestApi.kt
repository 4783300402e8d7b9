package com.renterio.rest.utils

/**
 * Adds no members beyond those of KoinComponent.
 */
interface RestApi : org.koin.core.component.KoinComponent
