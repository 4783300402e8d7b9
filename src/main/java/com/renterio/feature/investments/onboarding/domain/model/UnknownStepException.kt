/*
 * A single shared IllegalArgumentException instance carrying no message.
 */
package com.renterio.feature.investments.onboarding.domain.model

object UnknownStepException : IllegalArgumentException()
