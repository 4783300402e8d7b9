/*
 * Gives a list of segment strings its own type.
 */
package com.renterio.education.domain

@JvmInline
value class UserSegments(val segments: List<String>)
