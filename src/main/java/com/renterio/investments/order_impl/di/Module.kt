package com.renterio.investments.order_impl.di

import app.orderflow.analytics.AnalyticsWrapperArgs
import app.orderflow.analytics.OrderPreviewAnalytics
import app.orderflow.analytics.PreviewAnalyticsDeps
import app.orderflow.analytics.SubmitAnalyticsDeps
import org.koin.core.module.dsl.factoryOf
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin module defining the analytics dependencies of the investment order flow.
 */
val selbeToModule = module {
    // Each resolution builds a new instance, with constructor parameters resolved from Koin,
    // including values passed via parametersOf.
    factoryOf(::OrderPreviewAnalytics)
    factoryOf(::SubmitAnalyticsDeps)
    factoryOf(::PreviewAnalyticsDeps)

    // Lazy instances resolved with the AnalyticsWrapperArgs handed in by the caller
    factory(named<OrderPreviewAnalytics>()) { (analyticsWrapperArgs: AnalyticsWrapperArgs) ->
        inject<OrderPreviewAnalytics> { parametersOf(analyticsWrapperArgs) }
    }
    // The type qualifier keeps this Lazy definition separate from the unqualified one it resolves.
    factory(named<PreviewAnalyticsDeps>()) { (analyticsWrapperArgs: AnalyticsWrapperArgs) ->
        inject<PreviewAnalyticsDeps> { parametersOf(analyticsWrapperArgs) }
    }
    factory(named<SubmitAnalyticsDeps>()) { (analyticsWrapperArgs: AnalyticsWrapperArgs) ->
        inject<SubmitAnalyticsDeps> { parametersOf(analyticsWrapperArgs) }
    }
}
