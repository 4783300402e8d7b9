/*
 * Enumerates activation A/B test flags, each bound to its property key.
 */
package com.renterio.abtest.model

enum class ActivationFlags(private val property: String) : AbTestFlag {
    AB_TEST_SIGNUP_MOBILE_NUMBER("ab_test_android_signup_mobile_number");

    override fun definition() = property
}
