/*
 * Restores the subscription plan stored as JSON under the "subscription_plan" key, defaulting to
 * the basic plan.
 */
package com.renterio.app.features.subscription.usecase

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renterio.app.features.subscription.models.SubscriptionPlan
import com.renterio.rest.interactor.SimpleUseCaseWithoutParams
import com.renterio.sharedprefs.SharedPrefsUseCase

class GetSubscriptionPlanUseCase(private val sharedPrefsUseCase: SharedPrefsUseCase) : SimpleUseCaseWithoutParams<SubscriptionPlan>() {

    /**
     * Gson returns null for a null input or a JSON null, and the elvis then substitutes basic().
     * Malformed JSON throws instead.
     */
    override suspend fun run(): SubscriptionPlan =
            Gson().fromJson(sharedPrefsUseCase.getString("subscription_plan"), object : TypeToken<SubscriptionPlan>() {}.type) ?: SubscriptionPlan.basic()
}
