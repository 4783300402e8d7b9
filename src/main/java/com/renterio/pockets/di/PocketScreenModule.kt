package com.renterio.pockets.di

import activityfeed.ActivityFeedDataSource
import activityfeed.ActivityFeedRepository
import android.os.Bundle
import androidx.room.Room
import app.deeplink9.InternalPocketDetailsLink
import app.network.ApiClientFactory
import com.renterio.pockets.data.FeedNetworkCall
import com.renterio.pockets.download.DownloadFileRepository
import com.renterio.pockets.download.DownloadFileRepositoryImpl
import com.renterio.pockets.data.PocketFeedPagingSource
import com.renterio.pockets.data.TransactionRepositoryImpl
import com.renterio.pockets.data.local.TransactionDatabase
import com.renterio.pockets.data.local.TransactionLocalDataSource
import com.renterio.pockets.domain.usecases.GetNonMmfBannerTypeUseCase
import com.renterio.pockets.ui.details.activityFeed.PocketActivityData
import com.renterio.pockets.ui.details.activityFeed.PocketActivityViewModel
import com.renterio.pockets.ui.details.activityFeed.timeline.TransactionTimelineViewModel
import com.renterio.pockets.ui.details.moreInfo.MoreInfoViewModel
import com.renterio.pockets.ui.details.statements.PocketStatementsViewModel
import com.renterio.pockets.ui.list.PocketType
import feed2.FeedLoadTrace
import pockets.feed.PocketFeedApi
import app.navigation.api.PocketDetailsDestination
import com.renterio.pockets.ui.details.DetailsAction
import com.renterio.pockets.ui.details.PocketStateHelper
import com.renterio.pockets.ui.details.PocketViewModel
import com.renterio.vrp_public.domain.usecases.GetVrpStatusUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * The pocket details screen (PocketFragment) and its activity page.
 */
val pocketScreenModule = module {
    // The pocket details screen that the save tab's pocket row opens (its link for the pocket's id),
    // its view model for the view mode of its arguments (DetailsAction: the account, or the money
    // market fund), given on to the state helper that loads the pocket (app/api/DefinitionFactory.kt
    // 15 and 25), and the VRP banner status that the helper reads.
    factory<PocketDetailsDestination> { params -> InternalPocketDetailsLink(params.get()) }
    factory { GetVrpStatusUseCase(get(), get()) }
    factory { params -> PocketStateHelper(get(), get(), get(), get(), get(), get(), get(), params.get()) }
    viewModel { params ->
        val action = params.get<DetailsAction>()
        PocketViewModel(get(), get(parameters = { parametersOf(action) }), get())
    }
    // The activity page (PocketActivityFragment) for the pocket's id and type of its arguments: the
    // pocket's feed, page by page from the backend (FeedNetworkCall over PocketFeedPagingSource), its
    // load trace, the MMF banner of a primary pocket, and the transactions kept on the device
    // (app/di/modules2/ModuleLambda.kt registerPocketsModule).
    single<PocketFeedApi> { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(PocketFeedApi::class.java) }
    factory { params -> PocketFeedPagingSource(params.get(), get()) }
    factory<ActivityFeedRepository> { FeedNetworkCall() }
    factory { FeedLoadTrace() }
    factory { GetNonMmfBannerTypeUseCase(get(), get()) }
    single { Room.databaseBuilder(get(), TransactionDatabase::class.java, "transaction_database").build() }
    factory<ActivityFeedDataSource> { TransactionRepositoryImpl(TransactionLocalDataSource(get<TransactionDatabase>().getTransactionDao())) }
    viewModel { params ->
        val args = params.get<Bundle>()
        PocketActivityViewModel(
            get(), get(), get(),
            PocketActivityData(args.getString("id")!!, args.getSerializable("pocket_type") as PocketType, get(), get(), get(), get(), get()),
        )
    }
    // The timeline of a money market fund transaction that the activity page opens, for its id
    // (ModuleLambda.kt registerPocketsModule, ProviderLambdas 12).
    viewModel { params -> TransactionTimelineViewModel(params.get(), get()) }
    // The more information page (MoreAccountInfoFragment) for the pocket's id and type of its
    // arguments (ModuleLambda.kt registerPocketsModule, ProviderLambdas 16).
    factory(definition = MoreInfoPlaceholderFactory())
    viewModel { params ->
        val args = params.get<Bundle>()
        MoreInfoViewModel(args.getString("id")!!, args.getSerializable("pocket_type") as PocketType, get(), get(), get(), get(), get(), get())
    }
    // The statements page (PocketStatementsFragment, the more information page's statements row) for
    // the pocket's id, and a month's statement downloaded through WorkManager.
    factory<DownloadFileRepository> { DownloadFileRepositoryImpl(get()) }
    viewModel { params -> PocketStatementsViewModel(params.get(), get(), get(), get()) }
}
