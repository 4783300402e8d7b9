package com.solnoza.payments.core.domain.experience.scheme

/**
 * How the scheme is chosen: submitted automatically ([SchemeAutoSubmit]) or picked from a list
 * ([SchemeSelectionSelect]).
 */
interface SchemeSelection
