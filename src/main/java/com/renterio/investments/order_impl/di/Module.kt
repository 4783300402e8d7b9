/*
 * Wires the order flow into Koin: analytics helpers, three use cases, three screen view models and
 * a navigation target. Each view model takes its nav args as the first injection parameter. From
 * the asset type and order type in those args it builds an AnalyticsWrapperArgs and passes it on
 * to get its own analytics object, so analytics are made per screen and per order. Apart from the
 * view models, every binding is a factory and yields a new instance on each request.
 */
package com.renterio.investments.order_impl.di

import app.orderflow.analytics.AnalyticsWrapperArgs
import app.orderflow.analytics.OrderPreviewAnalytics
import app.orderflow.analytics.PreviewAnalyticsDeps
import app.orderflow.analytics.SubmitAnalyticsDeps
import app.navigation.api.AlvoNiaFlowNavigation
import com.renterio.investments.order.common.domain.models.AssetType
import com.renterio.investments.order.common.domain.models.OrderTaxWrapper
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order_impl.domain.ConfirmOrderUseCase
import com.renterio.investments.order_impl.domain.OrderConditionsUseCase
import com.renterio.investments.order_impl.domain.OrderPreviewUseCase
import com.renterio.investments.order_impl.ui.confirmorder.ConfirmOrderViewModel
import com.renterio.investments.order_impl.ui.defineorder.DefineOrderViewModel
import com.renterio.investments.order_impl.ui.models.ConfirmOrderNavArgs
import com.renterio.investments.order_impl.ui.models.DefineOrderNavArgs
import com.renterio.investments.order_impl.ui.models.OrderPreviewNavArgs
import com.renterio.investments.order_impl.ui.previeworder.OrderPreviewViewModel
import investments.funds.order.AlvoNiaDeepLink
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin module defining the analytics dependencies of the investment order flow.
 */
val selbeToModule = module {
    // Constructor references let Koin fill each argument by type. The named lazy bindings and the
    // view models below resolve these unnamed bindings.
    factoryOf(::OrderPreviewAnalytics)
    factoryOf(::SubmitAnalyticsDeps)
    factoryOf(::PreviewAnalyticsDeps)

    // Lazy instances resolved with the AnalyticsWrapperArgs handed in by the caller
    factory(named<OrderPreviewAnalytics>()) { (analyticsWrapperArgs: AnalyticsWrapperArgs) ->
        inject<OrderPreviewAnalytics> { parametersOf(analyticsWrapperArgs) }
    }
    // Like the binding above it, this yields a Lazy that builds the object only on first read, so
    // a caller must ask for a Lazy of the type under this qualifier.
    factory(named<PreviewAnalyticsDeps>()) { (analyticsWrapperArgs: AnalyticsWrapperArgs) ->
        inject<PreviewAnalyticsDeps> { parametersOf(analyticsWrapperArgs) }
    }
    factory(named<SubmitAnalyticsDeps>()) { (analyticsWrapperArgs: AnalyticsWrapperArgs) ->
        inject<SubmitAnalyticsDeps> { parametersOf(analyticsWrapperArgs) }
    }

    // The fund and ETF order screens, as com/renterio/app/DiDefinition.kt builds them (ids 12 to 18);
    // the fund page's Invest and Add ask for the order's link as AlvoNiaFlowNavigation.
    factory { ConfirmOrderUseCase(get()) }
    // Each get() fills a constructor argument from the graph by position and type.
    factory { OrderPreviewUseCase(get(), get()) }
    factory { OrderConditionsUseCase(get(), get(), get(), get()) }
    // The nav args must be passed as the first parameter, and their asset type and order type
    // become the analytics args.
    viewModel { (args: DefineOrderNavArgs) ->
        DefineOrderViewModel(args, get(), get<SubmitAnalyticsDeps> { parametersOf(AnalyticsWrapperArgs(args.assetType, args.orderType)) }, get())
    }
    viewModel { (args: OrderPreviewNavArgs) ->
        val analyticsArgs = AnalyticsWrapperArgs(args.asset.assetType, args.orderInfo.orderType)
        OrderPreviewViewModel(args, get<OrderPreviewAnalytics> { parametersOf(analyticsArgs) }, get(), get())
    }
    viewModel { (args: ConfirmOrderNavArgs) ->
        ConfirmOrderViewModel(args, get<PreviewAnalyticsDeps> { parametersOf(AnalyticsWrapperArgs(args.assetType, args.orderType)) }, get())
    }
    // Callers pass the product id, asset type, order type and a nullable tax wrapper in this
    // order. The values go straight into an AlvoNiaDeepLink, which is returned as the navigation
    // interface.
    factory<AlvoNiaFlowNavigation> { (productId: String, assetType: AssetType, orderType: OrderType, orderTaxWrapper: OrderTaxWrapper?) ->
        AlvoNiaDeepLink(productId, assetType, orderType, orderTaxWrapper)
    }
}
