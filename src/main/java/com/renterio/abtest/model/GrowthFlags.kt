/*
 * Two growth A/B flags whose definition() returns the key string that FirebaseAbTestRepository
 * passes to Remote Config getBoolean.
 */
package com.renterio.abtest.model

enum class GrowthFlags(private val property: String) : AbTestFlag {
    ULTRA_SUBSCRIPTION_SCREEN_OFF("ultra_subscription_screen_off"),
    AB_TEST_SKIP_SALARY_CONDITIONS_AND_CONFIRM("ab_test_skip_salary_conditions_and_confirm"),
    ;

    override fun definition(): String {
        return property
    }
}
