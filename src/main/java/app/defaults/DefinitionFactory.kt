/*
 * Maps an integer selector to one object construction, so a single function class can back many
 * Koin definitions. Each instance is fixed to one selector when created, and when Koin invokes it
 * with a scope and a parameters holder it runs the matching branch. The branches build
 * market-hours storage and sync types, Retrofit API proxies, deep-link objects and view models.
 * Collaborators come from the scope, and caller-supplied values come from the parameters. Any
 * selector outside 0 to 28, negatives included, falls to the transfers repository branch, and the
 * class keeps no state between calls.
 */
package app.defaults

import androidx.room.Room
import com.renterio.app.features.investments.view.viewmodel.nativeflow.FundInstrumentViewModel
import com.renterio.app.features.investments.view.viewmodel.nativeflow.InvestmentTrackerViewModel
import com.renterio.app.features.investments.view.viewmodel.nativeflow.InvestmentsDocumentCheckViewModel
import com.renterio.app.features.investments.view.viewmodel.nativeflow.InvestmentsIntroViewModel
import com.renterio.compliance.ui.verification.VerificationDeepLink
import com.renterio.crypto.domain.models.CryptoAboutYouStep
import com.renterio.crypto.domain.models.CryptoAmlQuestionsStep
import com.renterio.crypto.domain.models.CryptoLegalStuffStep
import com.renterio.crypto.domain.models.CryptoStatus
import com.renterio.crypto_impl.ui.buy.CryptoBuyInfo
import com.renterio.crypto_impl.ui.buy.CryptoBuyViewModel
import com.renterio.crypto_impl.ui.onboarding.aboutyouflow.AboutYouFlowViewModel
import com.renterio.crypto_impl.ui.onboarding.aml.summary.AmlSummaryViewModel
import com.renterio.crypto_impl.ui.onboarding.intro.IntroViewModel
import com.renterio.crypto_impl.ui.onboarding.router.RouterInstructions
import com.renterio.crypto_impl.ui.onboarding.router.RouterViewModel
import com.renterio.crypto_impl.ui.onboarding.terms.CryptoLegalStuffViewModel
import com.renterio.crypto_impl.ui.resolver.CryptoResolverStateViewModel
import com.renterio.crypto_impl.ui.resolver.CryptoResolverViewModel
import com.renterio.crypto_impl.ui.sell.CryptoSellInfo
import com.renterio.crypto_impl.ui.sell.CryptoSellViewModel
import com.renterio.crypto_impl.ui.shared.activity.CryptoActivityViewModel
import com.renterio.funds_api.domain.model.FundInstrumentSource
import com.renterio.funds_api.domain.model.FundType
import com.renterio.investments.markethours.data.MarketHoursRepositoryImpl
import com.renterio.investments.markethours.data.MarketHoursSynchronizer
import com.renterio.investments.markethours.data.local.MarketHoursLocalDataSource
import com.renterio.investments.markethours.data.local.database.MarketHoursDatabase
import com.renterio.transfer_impl.data.TransfersRepositoryImpl
import com.renterio.transfer_impl.data.remote.raw.IdentifierRaw
import com.renterio.user_overview.domain.models.UserOverviewCryptoStatus
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import deeplink.DocumentCheckDeepLink
import deeplink.FundDeepLink
import deeplink.StockInstrumentDeepLink
import app.funds.ui2.FundInstrumentActionParams
import app.coroutine2.U_2
import app.markethours.api.MarketHoursApi
import networking.RetrofitFactory
import app.deeplink3.InvestmentsOnboardingDeepLink
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import transfer.BeneficiaryApi
import transfer.DepositApi
import transfer.TransferApi
import transfer.WithdrawalApi

/** Builds the Koin definition selected by [selector]. */
class DefinitionFactory(@JvmField val selector: Int) : (Scope, ParametersHolder) -> Any? {
    /**
     * Each unqualified scope.get() resolves by the type of the constructor parameter it fills.
     * Reordering arguments or changing a parameter type therefore changes which definition Koin
     * looks up, and fails at resolution time if none is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (selector) {
        0 -> MarketHoursRepositoryImpl(scope.get(), scope.get())
        1 -> MarketHoursSynchronizer(scope.get(), scope.get(), scope.get())
        2 -> MarketHoursLocalDataSource(scope.get())
        // Takes the DAO from whatever MarketHoursDatabase the scope already holds, which branch 4
        // is able to build, instead of opening a database here.
        3 -> scope.get<MarketHoursDatabase>().marketHoursDao()
        4 -> {
            // Room opens, or creates, the database file named "market_hours-db" under the
            // application context. c() is applied to the builder before build(), so anything it
            // sets on the builder reaches the built database.
            val builder = Room.databaseBuilder(scope.androidContext(), MarketHoursDatabase::class.java, "market_hours-db")
            builder.c()
            builder.build()
        }
        // No extra adapter factories are passed here, unlike branch 25, whose payloads need
        // polymorphic decoding.
        5 -> scope.get<RetrofitFactory>().createApiRetrofit(emptyList()).create(MarketHoursApi::class.java)
        6 -> {
            // Destructuring a ParametersHolder reads values by position and casts each to the
            // declared type. The caller must therefore pass a Boolean first, and a missing or
            // mistyped value throws when the definition is resolved.
            val (enabled: Boolean) = parameters
            DocumentCheckDeepLink(enabled)
        }
        7 -> {
            // Expects three positional values in exactly this order, for example parametersOf(id,
            // source, type). The other collaborators come from the scope, one of them under the
            // "sipp_onboarding" qualifier.
            val (instrumentId: String, source: FundInstrumentSource, type: FundType) = parameters
            FundInstrumentViewModel(instrumentId, source, type, scope.get(), scope.get(), scope.get(), scope.get(), scope.get(named("sipp_onboarding")), scope.get(), scope.get(), U_2.a)
        }
        8 -> InvestmentTrackerViewModel(scope.get())
        9 -> {
            val (id: String) = parameters
            InvestmentsIntroViewModel(id, scope.get(), scope.get())
        }
        10 -> {
            val (enabled: Boolean) = parameters
            InvestmentsDocumentCheckViewModel(enabled, scope.get())
        }
        11 -> VerificationDeepLink()
        12 -> InvestmentsOnboardingDeepLink()
        13 -> {
            val (actionParams: FundInstrumentActionParams) = parameters
            // Unpacks the single parameter object into the six constructor arguments, so a caller
            // passes one FundInstrumentActionParams rather than six separate values.
            FundDeepLink(actionParams.id, actionParams.title, actionParams.source, actionParams.description, actionParams.position, actionParams.type)
        }
        14 -> {
            val (id: String, name: String) = parameters
            StockInstrumentDeepLink(id, name)
        }
        15 -> {
            val (accountId: String, step: CryptoAboutYouStep) = parameters
            // The onboarding collaborator is looked up under the "crypto_onboarding" qualifier,
            // and the other scope lookup is unqualified.
            AboutYouFlowViewModel(accountId, step, scope.get(named("crypto_onboarding")), scope.get(), U_2.a)
        }
        16 -> {
            val (accountId: String, step: CryptoAmlQuestionsStep) = parameters
            AmlSummaryViewModel(accountId, step, scope.get(named("crypto_onboarding")), scope.get())
        }
        17 -> {
            val (accountId: String, step: CryptoLegalStuffStep) = parameters
            CryptoLegalStuffViewModel(accountId, step, scope.get(named("crypto_onboarding")), scope.get())
        }
        18 -> {
            val (status: UserOverviewCryptoStatus) = parameters
            CryptoResolverViewModel(status, scope.get())
        }
        19 -> {
            val (accountId: String) = parameters
            CryptoActivityViewModel(accountId, scope.get())
        }
        20 -> {
            val (status: UserOverviewCryptoStatus) = parameters
            CryptoResolverStateViewModel(status)
        }
        21 -> {
            val (info: CryptoBuyInfo) = parameters
            CryptoBuyViewModel(info, scope.get(), scope.get(), scope.get(), scope.get())
        }
        22 -> {
            val (info: CryptoSellInfo) = parameters
            CryptoSellViewModel(info, scope.get(), scope.get(), scope.get(), scope.get())
        }
        23 -> {
            val (status: CryptoStatus, instructions: RouterInstructions) = parameters
            // Three of the four scope lookups use the "crypto_onboarding" qualifier and the third
            // is unqualified, so swapping argument positions would change which definitions are
            // fetched.
            RouterViewModel(status, instructions, scope.get(named("crypto_onboarding")), scope.get(named("crypto_onboarding")), scope.get(), scope.get(named("crypto_onboarding")))
        }
        24 -> IntroViewModel(scope.get(named("crypto_onboarding")), scope.get(named("crypto_onboarding")), scope.get())
        // Moshi reads the "type" field of each identifier object to pick its subtype: "IBAN"
        // decodes as IbanRaw and "SCAN" decodes as ScanRaw. Any other label makes the polymorphic
        // adapter fail to decode that payload.
        25 -> scope.get<RetrofitFactory>().createApiRetrofit(
            listOf(
                PolymorphicJsonAdapterFactory.of(IdentifierRaw::class.java, "type")
                    .withSubtype(IdentifierRaw.IbanRaw::class.java, "IBAN")
                    .withSubtype(IdentifierRaw.ScanRaw::class.java, "SCAN")
            )
        ).create(BeneficiaryApi::class.java)
        26 -> scope.get<RetrofitFactory>().createApiRetrofit(emptyList()).create(DepositApi::class.java)
        27 -> scope.get<RetrofitFactory>().createApiRetrofit(emptyList()).create(WithdrawalApi::class.java)
        28 -> scope.get<RetrofitFactory>().createApiRetrofit(emptyList()).create(TransferApi::class.java)
        else -> TransfersRepositoryImpl(scope.get<TransferApi>(), scope.get<DepositApi>(), scope.get<WithdrawalApi>())
    }
}
