/*
 * Registers AddInvestmentProductLink as a Koin factory and combines it with the onboarding
 * modules.
 */
package com.renterio.funds.di

import investments.deeplink.AddInvestmentProductLink

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

private val fundsModule = module {
    factoryOf(::AddInvestmentProductLink)
}

val modules =
    fundsModule +
            com.renterio.funds.onboarding.di.modules
