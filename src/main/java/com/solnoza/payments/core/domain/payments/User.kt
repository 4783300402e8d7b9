package com.solnoza.payments.core.domain.payments

/** Represents a user. */
internal data class User(
    val userId: String
)
