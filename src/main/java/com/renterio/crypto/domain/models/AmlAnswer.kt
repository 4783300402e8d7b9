/*
 * Marker interface with no members, implemented by the five questionnaire answer enums.
 */
package com.renterio.crypto.domain.models

interface AmlAnswer
