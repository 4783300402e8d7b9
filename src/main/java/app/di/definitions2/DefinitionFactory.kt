/*
 * Builds the objects behind a set of Koin definitions from one class: each instance carries an
 * integer code, and invoke switches on that code to choose what to construct. Runtime arguments
 * come from the ParametersHolder by position, while collaborators are resolved from the Scope, so
 * most branches rely on other definitions already being registered there. Several branches chain
 * together: a Room database built in one branch is looked up in another to get a DAO, and Retrofit
 * services built through ApiClientFactory are resolved by repositories and data sources in later
 * branches. Codes 0 to 28 each have their own branch, and every other value falls through to the
 * notification subscriptions repository.
 */
package app.di.definitions2

import androidx.room.Room

import app.abtest.RepositoryWrapper
import app.feedback.link.ExtraFeedbackDeepLink
import app.network.ApiClientFactory
import app.nationality.CountryListFetcher
import analytics.tracking.AnalyticsTracker
import cancellationsurvey.CancellationSurveyRepository
import com.renterio.compliance.data.BankStatementRequestRepositoryImplementation
import com.renterio.compliance.data.ProofOfAddressRepositoryImplementation
import com.renterio.compliance.data.RiskReviewRepositoryImplementation
import com.renterio.compliance.data.local.ComplianceDatabase
import com.renterio.compliance.data.local.ComplianceLocalDataSource
import com.renterio.compliance.data.local.FetchWindow
import com.renterio.compliance.data.local.KycStatusDao
import com.renterio.compliance.data.local.PendingUploadCache
import com.renterio.compliance.data.remote.raw.overview.CheckDataRaw
import com.renterio.compliance.data.remote.raw.overview.TaskValueRaw
import com.renterio.feedback_forms.data.ExtraFeedbackRemoteDataSourceImpl
import com.renterio.feedback_forms.data.FeedbackFormsRemoteDataSourceImpl
import com.renterio.feedback_forms.ui.ExtraFeedbackViewModel
import com.renterio.feedback_forms.ui.cancellation_survey.SurveyViewModel
import com.renterio.quarenor.ui.viewmodel.IntroViewModel
import com.renterio.notifications_impl.data.NotificationSubscriptionsDataStoreFactory
import com.renterio.notifications_impl.data.NotificationSubscriptionsRepository
import com.renterio.notifications_impl.data.local.NotificationSubscriptionsCacheDataStore
import com.renterio.notifications_impl.data.local.NotificationSubscriptionsCacheRepositoryImpl
import com.renterio.notifications_impl.data.local.database.NotificationSubscriptionsDatabase
import com.renterio.notifications_impl.view.NotificationsViewModel
import com.renterio.subscription.domain.models.SubscriptionCancellationSummary
import com.renterio.user.domain.usecases.GetUserCasualNameUseCase
import com.renterio.watchlist.domain.WatchlistRepository
import com.renterio.watchlist_impl.ui.details.WatchlistDeepLink
import com.renterio.watchlist_impl.ui.details.WatchlistDetailsViewModel
import com.renterio.watchlist_impl.ui.edit.WatchlistEditViewModel
import compliance.network.ComplianceService
import compliance.network.DocumentRequestService
import compliance.network.KycFeatureStatusRequest
import compliance.network.PeriodicRiskReviewService
import feedback.remote.FeedbackFormsApi
import quarenor.IntroScreenConfig
import jsonadapters.PolymorphicAdapterBuilder
import notifications.remote.NotificationSubscriptionsRepositoryImpl
import notifications.remote.NotificationSubscriptionsRemoteData
import notifications5.NotificationSubscriptionsHolder
import notifications5.UpdateNotificationSubscriptionInteractor
import app.payments2.PaymentSubmitter
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Shared Koin definition lambdas; [nameInString] selects which definition is built.
 */
public final class DefinitionFactory(
  @JvmField val nameInString: Int
) : Function2<Scope, ParametersHolder, Any?> {
  /**
   * Returns Any? so one signature serves every branch, and the caller must treat the result as the
   * type registered for this code. p1 is the scope used for lookups, and p2 holds call-site
   * arguments indexed from 0 in the order the caller passed them.
   */
  public override operator fun invoke(p1: Scope, p2: ParametersHolder): Any? {
    // The code is fixed at construction, so a given instance always builds the same kind of
    // object; for example, an instance with code 3 always yields a
    // RiskReviewRepositoryImplementation.
    when (nameInString) {
      0 ->  {
        // Two positional strings are required here: index 0 becomes the id and index 1 the url, so
        // swapping them at the call site swaps the fields without any type error.
        val id: String = p2.get<String>(0)
        val url: String = p2.get<String>(1)
        return WatchlistDeepLink(id, url)
      }
      
      1 ->  {
        val id: String = p2.get<String>(0)
        // Only the id comes from the caller; the repository and tracker are resolved without a
        // qualifier, so an unnamed definition of each must be visible from this scope.
        val watchlistRepository: WatchlistRepository = p1.get<WatchlistRepository>(qualifier = null, parameters = null)
        val analyticsTracker: AnalyticsTracker = p1.get<AnalyticsTracker>(qualifier = null, parameters = null)
        return WatchlistDetailsViewModel(id, watchlistRepository, analyticsTracker)
      }
      
      2 ->  {
        // Same inputs and lookups as code 1, but builds the edit view model instead of the details
        // one.
        val id: String = p2.get<String>(0)
        val watchlistRepository: WatchlistRepository = p1.get<WatchlistRepository>(qualifier = null, parameters = null)
        val analyticsTracker: AnalyticsTracker = p1.get<AnalyticsTracker>(qualifier = null, parameters = null)
        return WatchlistEditViewModel(id, watchlistRepository, analyticsTracker)
      }
      
      3 ->  {
        // Needs both a PendingUploadCache and a PeriodicRiskReviewService from the scope; code 9
        // constructs the cache type and code 13 the service type.
        val pendingUploadCache: com.renterio.compliance.data.local.PendingUploadCache = p1.get<com.renterio.compliance.data.local.PendingUploadCache>(qualifier = null, parameters = null)
        val service: PeriodicRiskReviewService = p1.get<PeriodicRiskReviewService>(qualifier = null, parameters = null)
        return RiskReviewRepositoryImplementation(pendingUploadCache, service)
      }
      
      4 ->  {
        val apiClientFactory: ApiClientFactory = p1.get<ApiClientFactory>(qualifier = null, parameters = null)
        // Passes an empty adapter list, so this client gets none of the polymorphic adapters that
        // code 13 supplies.
        val apiClient = apiClientFactory.createApiRetrofit(emptyList())
        val service: DocumentRequestService = apiClient.create(DocumentRequestService::class.java)
        return service
      }
      
      5 ->  {
        // Room keys the on-disk file by this name, so renaming it makes the app open a new, empty
        // database instead of the existing one.
        val it = Room.databaseBuilder(p1.androidContext(), ComplianceDatabase::class.java, "compliance_database")
        return it.build()
      }
      
      6 ->  {
        val database: ComplianceDatabase = p1.get<ComplianceDatabase>(qualifier = null, parameters = null)
        // Resolves a ComplianceDatabase from the scope, the type code 5 builds, rather than
        // opening a second database here.
        return database.complianceDao()
      }
      
      7 ->  {
        val dao: KycStatusDao = p1.get<KycStatusDao>(qualifier = null, parameters = null)
        return ComplianceLocalDataSource(dao)
      }
      
      8 ->  {
        return FetchWindow()
      }
      
      9 ->  {
        // Constructs a new cache on each call; whether code 3 shares one instance depends on how
        // this definition is registered.
        return PendingUploadCache()
      }
      
      10 ->  {
        val documentRequestService: DocumentRequestService = p1.get<DocumentRequestService>(qualifier = null, parameters = null)
        return BankStatementRequestRepositoryImplementation(documentRequestService)
      }
      
      11 ->  {
        val complianceService: ComplianceService = p1.get<ComplianceService>(qualifier = null, parameters = null)
        return KycFeatureStatusRequest(complianceService)
      }
      
      12 ->  {
        val apiClientFactory: ApiClientFactory = p1.get<ApiClientFactory>(qualifier = null, parameters = null)
        val apiClient = apiClientFactory.createApiRetrofit(emptyList())
        // Same client setup as code 4, but creates the ComplianceService interface, which codes 11
        // and 14 look up by type.
        val service: ComplianceService = apiClient.create(ComplianceService::class.java)
        return service
      }
      
      13 ->  {
        val apiClientFactory: ApiClientFactory = p1.get<ApiClientFactory>(qualifier = null, parameters = null)
        // Polymorphic JSON adapters keyed on the "type" field
        val checkDataAdapter = PolymorphicAdapterBuilder(CheckDataRaw::class.java, "type", emptyList(), emptyList(), null, null)
          .withSubtype(CheckDataRaw.IxsafenDocumentsRaw::class.java, "identity_verification")
          .withSubtype(CheckDataRaw.DocumentRaw::class.java, "address_verification")
        // Both builders map the label address_verification, but each is bound to its own base
        // class, so a payload typed address_verification decodes as DocumentRaw where a
        // CheckDataRaw is expected and as AddressRaw where a TaskValueRaw is expected.
        val taskValueAdapter = PolymorphicAdapterBuilder(TaskValueRaw::class.java, "type", emptyList(), emptyList(), null, null)
          .withSubtype(TaskValueRaw.NameRaw::class.java, "name_change_verification")
          .withSubtype(TaskValueRaw.AddressRaw::class.java, "address_verification")
        // Only this client receives the two adapters; codes 4, 12 and 15 pass an empty list, so
        // their services do not get them.
        val apiClient = apiClientFactory.createApiRetrofit(listOf(checkDataAdapter, taskValueAdapter))
        val service: PeriodicRiskReviewService = apiClient.create(PeriodicRiskReviewService::class.java)
        return service
      }
      
      14 ->  {
        val complianceService: ComplianceService = p1.get<ComplianceService>(qualifier = null, parameters = null)
        return ProofOfAddressRepositoryImplementation(complianceService)
      }
      
      15 ->  {
        val apiClientFactory: ApiClientFactory = p1.get<ApiClientFactory>(qualifier = null, parameters = null)
        val apiClient = apiClientFactory.createApiRetrofit(emptyList())
        // Returns the Retrofit proxy directly; codes 16 and 17 resolve FeedbackFormsApi by type to
        // build their data sources.
        return apiClient.create(FeedbackFormsApi::class.java)
      }
      
      16 ->  {
        val feedbackFormsApi: FeedbackFormsApi = p1.get<FeedbackFormsApi>(qualifier = null, parameters = null)
        return FeedbackFormsRemoteDataSourceImpl(feedbackFormsApi)
      }
      
      17 ->  {
        val feedbackFormsApi: FeedbackFormsApi = p1.get<FeedbackFormsApi>(qualifier = null, parameters = null)
        return ExtraFeedbackRemoteDataSourceImpl(feedbackFormsApi)
      }
      
      18 ->  {
        // The constructor takes the name use case before the payment submitter, the reverse of the
        // lookup order below, so keep the argument order matching the constructor when editing.
        val feedbackId: String = p2.get<String>(0)
        val paymentSubmitter: PaymentSubmitter = p1.get<PaymentSubmitter>(qualifier = null, parameters = null)
        val getUserName: GetUserCasualNameUseCase = p1.get<GetUserCasualNameUseCase>(qualifier = null, parameters = null)
        val analytics: AnalyticsTracker = p1.get<AnalyticsTracker>(qualifier = null, parameters = null)
        return ExtraFeedbackViewModel(feedbackId, getUserName, paymentSubmitter, analytics)
      }
      
      19 ->  {
        // The summary is the runtime argument at index 0, so the caller must pass a
        // SubscriptionCancellationSummary there rather than a string.
        val summary: SubscriptionCancellationSummary = p2.get<SubscriptionCancellationSummary>(0)
        val repo: CancellationSurveyRepository = p1.get<CancellationSurveyRepository>(qualifier = null, parameters = null)
        return SurveyViewModel(summary, repo)
      }
      
      20 ->  {
        // Takes its single string from index 0 and resolves nothing from the scope.
        return ExtraFeedbackDeepLink(p2.get<String>(0))
      }
      
      21 ->  {
        val analytics: AnalyticsTracker = p1.get<AnalyticsTracker>(qualifier = null, parameters = null)
        val listFetcher: CountryListFetcher = p1.get<CountryListFetcher>(qualifier = null, parameters = null)
        val repositoryWrapper: RepositoryWrapper = p1.get<RepositoryWrapper>(qualifier = null, parameters = null)
        // All three collaborators come from the scope, so this view model needs no arguments from
        // the caller.
        return IntroViewModel(analytics, listFetcher, repositoryWrapper)
      }
      
      22 ->  {
        return IntroScreenConfig()
      }
      
      23 ->  {
        val remote: NotificationSubscriptionsRemoteData = p1.get<NotificationSubscriptionsRemoteData>(qualifier = null, parameters = null)
        // Wraps the remote source resolved by type; code 25 later asks for this implementation
        // class under a name.
        return NotificationSubscriptionsRepositoryImpl(remote)
      }
      
      24 ->  {
        val database: NotificationSubscriptionsCacheDataStore = p1.get<NotificationSubscriptionsCacheDataStore>(qualifier = null, parameters = null)
        return NotificationSubscriptionsCacheRepositoryImpl(database)
      }
      
      25 ->  {
        // These lookups use named qualifiers, so the cache and remote implementations must be
        // registered under exactly these names; Koin does not match an unnamed definition to a
        // named request, and resolution fails.
        val localNotificationSubscriptionsData: NotificationSubscriptionsCacheRepositoryImpl = p1.get<NotificationSubscriptionsCacheRepositoryImpl>(qualifier = named("localNotificationSubscriptionsData"), parameters = null)
        val remoteNotificationSubscriptionsData: NotificationSubscriptionsRepositoryImpl = p1.get<NotificationSubscriptionsRepositoryImpl>(qualifier = named("remoteNotificationSubscriptionsData"), parameters = null)
        return NotificationSubscriptionsDataStoreFactory(localNotificationSubscriptionsData, remoteNotificationSubscriptionsData)
      }
      
      26 ->  {
        // A different file name from the compliance database keeps the two Room databases in
        // separate storage; code 28 resolves this database type to get its DAO.
        val it = Room.databaseBuilder(p1.androidContext(), NotificationSubscriptionsDatabase::class.java, "notification_subscriptions-db")
        return it.build()
      }
      
      27 ->  {
        val subscriptionsHolder: NotificationSubscriptionsHolder = p1.get<NotificationSubscriptionsHolder>(qualifier = null, parameters = null)
        val interactor: UpdateNotificationSubscriptionInteractor = p1.get<UpdateNotificationSubscriptionInteractor>(qualifier = null, parameters = null)
        return NotificationsViewModel(subscriptionsHolder, interactor)
      }
      
      28 ->  {
        val database: NotificationSubscriptionsDatabase = p1.get<NotificationSubscriptionsDatabase>(qualifier = null, parameters = null)
        // Resolves the database type that code 26 builds, so the DAO comes from the scope's
        // instance rather than a newly opened one.
        return database.getSubscriptionsDao()
      }
      
      else ->  {
        // Reached for every code not matched above, including negative values and values above 28,
        // so any unmatched code builds this repository from the data store factory type that code
        // 25 constructs.
        val dataStoreFactory: NotificationSubscriptionsDataStoreFactory = p1.get<NotificationSubscriptionsDataStoreFactory>(qualifier = null, parameters = null)
        return NotificationSubscriptionsRepository.NotificationSubscriptionsRepositoryImplementation(dataStoreFactory)
      }
    }
  }
}
