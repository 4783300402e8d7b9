/*
 * Implements one function object that packs many unrelated callbacks behind a single (Any?) ->
 * Any? type. The integer kind chosen at construction selects a branch of invoke. The three
 * captured slots hold that branch's inputs, which are cast back to the types the branch expects.
 * The branches cover an app update check, registering onboarding bindings in a Koin module,
 * handling a feature-status result, adding rows to list builders for several screens, replacing
 * stored recurring orders through a continuation, passing references to a layout object, and
 * drawing a segmented bar. Only kind 5 returns something other than Unit, and a captured value of
 * the wrong type fails at its cast.
 */
package app.dispatch4

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.Fragment
import app.ui.util.ColorParser
import com.renterio.core.Either
import com.renterio.core.onEitherSuspended
import com.renterio.core.onLeft
import com.renterio.feature.investments.onboarding.domain.useCase.CompleteOnBoardingUseCase
import com.renterio.feature.investments.onboarding.domain.useCase.GetOnBoardingStatusUseCase
import com.renterio.feature.investments.onboarding.domain.useCase.GetOnBoardingStepsUseCase
import com.renterio.feature.investments.onboarding.domain.useCase.InitiateOnBoardingUseCase
import com.renterio.feature.investments.onboarding.domain.useCase.OnBoardingNationalityUseCase
import com.renterio.feature.investments.onboarding.domain.useCase.UpdateOnBoardingStepUseCase
import com.renterio.getstarted.ui.getstartedsplash.SplashMapperFunction
import com.renterio.home.ui.home.wealth_breakdown.TraceClearOnFailure
import com.renterio.home.ui.home.wealth_breakdown.WealthBreakdownState
import com.renterio.investments.order.accountpicker.`AccountPickerBottomSheetKt$AccountPickerBottomSheet_JRXQx70$lambda$4$lambda$3$lambda$2$$inlined$items$default$1`
import com.renterio.investments.order.accountpicker.`AccountPickerBottomSheetKt$AccountPickerBottomSheet_JRXQx70$lambda$4$lambda$3$lambda$2$$inlined$items$default$2`
import com.renterio.investments.order.accountpicker.`AccountPickerBottomSheetKt$AccountPickerBottomSheet_JRXQx70$lambda$4$lambda$3$lambda$2$$inlined$items$default$3`
import com.renterio.investments.order.accountpicker.`AccountPickerBottomSheetKt$AccountPickerBottomSheet_JRXQx70$lambda$4$lambda$3$lambda$2$$inlined$items$default$4`
import com.renterio.investments.order.frequencypicker.domain.model.Frequency
import com.renterio.investments.order.frequencypicker.ui.compose.`FrequencyOptionsBottomSheetKt$Content_JNXKA3k$lambda$6$lambda$5$lambda$4$$inlined$items$default$1`
import com.renterio.investments.order.frequencypicker.ui.compose.`FrequencyOptionsBottomSheetKt$Content_JNXKA3k$lambda$6$lambda$5$lambda$4$$inlined$items$default$2`
import com.renterio.investments.order.frequencypicker.ui.compose.`FrequencyOptionsBottomSheetKt$Content_JNXKA3k$lambda$6$lambda$5$lambda$4$$inlined$items$default$3`
import com.renterio.investments.order.frequencypicker.ui.compose.`FrequencyOptionsBottomSheetKt$Content_JNXKA3k$lambda$6$lambda$5$lambda$4$$inlined$items$default$4`
import com.renterio.investments.stocks.recurringorders.orders.data.local.RecurringOrdersDao
import com.renterio.investments.stocks.recurringorders.orders.data.local.RecurringOrdersDaoImpl
import com.renterio.pin_impl.ui.reset.DateOfBirthItem
import com.renterio.pin_impl.ui.reset.ErrorItem
import com.renterio.pin_impl.ui.reset.IbanHelpItem
import com.renterio.pin_impl.ui.reset.PinResetActions
import com.renterio.pin_impl.ui.reset.PinResetContent
import com.renterio.pin_impl.ui.reset.ResetState
import com.renterio.pockets.ui.details.statements.`PocketStatementsFragmentKt$yearsWithMonths$lambda$9$$inlined$items$default$1`
import com.renterio.pockets.ui.details.statements.`PocketStatementsFragmentKt$yearsWithMonths$lambda$9$$inlined$items$default$3`
import com.renterio.pockets.ui.details.statements.`PocketStatementsFragmentKt$yearsWithMonths$lambda$9$$inlined$items$default$4`
import com.renterio.pockets.ui.details.statements.PocketStatementsState
import com.renterio.pockets.ui.details.statements.YearStickyHeaderLambda
import com.renterio.referrals.repository.DataMapper
import com.renterio.savers_impl.ui.naughty.`NaughtyRuleAmountScreenKt$NaughtyAmountList$lambda$3$$inlined$items$default$1`
import com.renterio.savers_impl.ui.naughty.`NaughtyRuleAmountScreenKt$NaughtyAmountList$lambda$3$$inlined$items$default$3`
import com.renterio.savers_impl.ui.naughty.`NaughtyRuleAmountScreenKt$NaughtyAmountList$lambda$3$$inlined$items$default$4`
import com.renterio.sipp.fundselection.ui.compose.`FundSelectionScreenKt$Content$lambda$3$$inlined$items$default$1`
import com.renterio.sipp.fundselection.ui.compose.`FundSelectionScreenKt$Content$lambda$3$$inlined$items$default$2`
import com.renterio.sipp.fundselection.ui.compose.`FundSelectionScreenKt$Content$lambda$3$$inlined$items$default$3`
import com.renterio.sipp.fundselection.ui.compose.`FundSelectionScreenKt$Content$lambda$3$$inlined$items$default$4`
import com.renterio.sipp.fundselection.ui.compose.IntoWhichFundHeader
import com.renterio.ui.compose.progress.SegmentList
import com.renterio.user_overview.domain.models.UserOverview
import com.renterio.vrp_impl.ui.supportedBanks.BankItemsContent
import com.renterio.vrp_impl.ui.supportedBanks.ClearSearchItem
import com.renterio.vrp_impl.ui.supportedBanks.SearchFieldItem
import com.renterio.vrp_impl.ui.supportedBanks.SupportedBanksContent
import com.renterio.vrp_impl.ui.supportedBanks.SupportedBanksState
import definitions.MapperFactoryDefinition
import definitions.NamedFactoryDefinition
import app.alnenia.ui.DispatchLambda
import sipp.actions.FundSelectionState
import g0.E_2
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import mapper.OnboardingStepMapper
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry
import wealth.breakdown.WealthBreakdownTracker
import providers.FactoriesDefinition
import app.di.modules.OnBoardingApi
import app.di.modules.OnBoardingRemoteSource
import app.onboarding2.OnBoardingRepository
import starter.Starter
import unnamed.ModuleDefinitions

/**
 * Every branch reads p1 and some or all of the three captured slots. The caller must fill those
 * slots in the order the chosen kind casts them, because nothing is checked until invoke runs.
 */
class DispatchingLambda(
    val kind: Int,
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
) : (Any?) -> Any? {

    /**
     * Dispatches on kind, then casts p1 to the type that branch needs. A caller must pass the
     * argument type that matches the kind it built this object with.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Kinds 0 to 11 each have their own branch. Kind 12, and any other value including
        // negatives, falls to the else branch that builds the supported-banks list.
        when (kind) {
            0 -> {
                val info = p1 as com.google.android.play.core.appupdate.a_2
                val starter = captured0 as Starter
                val hol = captured1 as AppUpdateManagerHolder
                // A Starter that is not a Fragment makes this branch do nothing, because the
                // isAdded check exists only for a Fragment host.
                val host = starter as? Fragment
                if (host != null) {
                    val added = host.isAdded
                    // 2 marks an available update
                    val updateAvailable = info.a == 2
                    val typeAllowed = info.a(com.google.android.play.core.appupdate.c_2.c()) != null
                    // The three conditions must all hold, so a detached fragment, another update
                    // value or a null result from info.a registers nothing.
                    if (added && updateAvailable && typeAllowed) {
                        // The install callback from captured2 is written into the holder's shared
                        // listener before m.e and m.b are called, so the listener already carries
                        // it when either call runs. Each invocation overwrites the previous
                        // callback.
                        val listener = hol.stateListener
                        listener.onInstallRequested = captured2 as () -> Unit
                        val m = hol.updateManager
                        m.e(listener)
                        m.b(info, starter)
                    }
                }
                return Unit
            }
            1 -> {
                val m = p1 as Module
                val sid = captured0 as String
                val sm = captured1 as OnboardingStepMapper
                val ms = captured2 as List<*>
                // Each binding is a factory under the same named qualifier in the root scope
                val q = named(sid)
                // Each NamedFactoryDefinition gets sid and a different number, 2 through 8, in the
                // order the seven types are registered.
                val def = NamedFactoryDefinition(sid, 2)
                // All nine bindings sit in the root scope, use Kind.Factory and declare no
                // secondary types. Koin therefore resolves each by its primary class plus the sid
                // qualifier, and the shared qualifier does not clash because the primary classes
                // all differ.
                val ap = ScopeRegistry.rootScopeQualifier
                val factoryKind = Kind.Factory
                val noSecondaryTypes = emptyList<KClass<*>>()
                val fac = ModuleDefinitions.registerFactory(
                    BeanDefinition(ap, OnBoardingNationalityUseCase::class, q, def, factoryKind, noSecondaryTypes),
                    m,
                )
                KoinDefinition(m, fac)
                // Each binding builds its own qualifier with named(sid), but all of them carry the
                // same string value.
                val q2 = named(sid)
                val def2 = NamedFactoryDefinition(sid, 3)
                val fac2 = ModuleDefinitions.registerFactory(
                    BeanDefinition(ap, InitiateOnBoardingUseCase::class, q2, def2, factoryKind, noSecondaryTypes),
                    m,
                )
                KoinDefinition(m, fac2)
                val q3 = named(sid)
                val def3 = NamedFactoryDefinition(sid, 4)
                val fac3 = ModuleDefinitions.registerFactory(
                    BeanDefinition(ap, UpdateOnBoardingStepUseCase::class, q3, def3, factoryKind, noSecondaryTypes),
                    m,
                )
                KoinDefinition(m, fac3)
                val q4 = named(sid)
                val def4 = NamedFactoryDefinition(sid, 5)
                val fac4 = ModuleDefinitions.registerFactory(
                    BeanDefinition(ap, GetOnBoardingStatusUseCase::class, q4, def4, factoryKind, noSecondaryTypes),
                    m,
                )
                KoinDefinition(m, fac4)
                val q5 = named(sid)
                val def5 = NamedFactoryDefinition(sid, 6)
                val fac5 = ModuleDefinitions.registerFactory(
                    BeanDefinition(ap, CompleteOnBoardingUseCase::class, q5, def5, factoryKind, noSecondaryTypes),
                    m,
                )
                KoinDefinition(m, fac5)
                val q6 = named(sid)
                val def6 = NamedFactoryDefinition(sid, 7)
                val fac6 = ModuleDefinitions.registerFactory(
                    BeanDefinition(ap, GetOnBoardingStepsUseCase::class, q6, def6, factoryKind, noSecondaryTypes),
                    m,
                )
                KoinDefinition(m, fac6)
                val q7 = named(sid)
                val def7 = NamedFactoryDefinition(sid, 8)
                val fac7 = ModuleDefinitions.registerFactory(
                    BeanDefinition(ap, OnBoardingRepository::class, q7, def7, factoryKind, noSecondaryTypes),
                    m,
                )
                KoinDefinition(m, fac7)
                val q8 = named(sid)
                // Only this binding receives the captured OnboardingStepMapper, through
                // MapperFactoryDefinition.
                val def8 = MapperFactoryDefinition(1, sid, sm)
                val fac8 = ModuleDefinitions.registerFactory(
                    BeanDefinition(ap, OnBoardingRemoteSource::class, q8, def8, factoryKind, noSecondaryTypes),
                    m,
                )
                KoinDefinition(m, fac8)
                val q9 = named(sid)
                // Only this binding receives the captured list ms, through FactoriesDefinition.
                val def9 = FactoriesDefinition(ms, 1)
                val fac9 = ModuleDefinitions.registerFactory(
                    BeanDefinition(ap, OnBoardingApi::class, q9, def9, factoryKind, noSecondaryTypes),
                    m,
                )
                KoinDefinition(m, fac9)
                return Unit
            }
            2 -> {
                val overview = p1 as UserOverview
                val featureStatusesResult = captured0 as Either
                val host = captured1 as WealthBreakdownState
                val jl = captured2 as WealthBreakdownTracker
                // Both handlers are attached to the same Either. The tracker jl is given to both,
                // while host goes only to the DispatchLambda of kind 23.
                featureStatusesResult.onEitherSuspended(DispatchLambda(23, host, jl))
                featureStatusesResult.onLeft(TraceClearOnFailure(jl, 1))
                return Unit
            }
            3 -> {
                val la = p1 as E_2
                val accountsHolder = captured0 as List<*>
                val selectedAccountId = captured1 as String
                val onAccountSelected = captured2 as Function1<*, *>
                // SplashMapperFunction(15) is the key source and is wrapped together with the
                // account list into the key factory.
                val key = SplashMapperFunction(15)
                val contentType = `AccountPickerBottomSheetKt$AccountPickerBottomSheet_JRXQx70$lambda$4$lambda$3$lambda$2$$inlined$items$default$1`.INSTANCE
                // The size comes straight from the list, so an empty account list passes 0.
                val size = accountsHolder.size
                val keyFactory = `AccountPickerBottomSheetKt$AccountPickerBottomSheet_JRXQx70$lambda$4$lambda$3$lambda$2$$inlined$items$default$2`(key, accountsHolder)
                val contentTypeFactory = `AccountPickerBottomSheetKt$AccountPickerBottomSheet_JRXQx70$lambda$4$lambda$3$lambda$2$$inlined$items$default$3`(contentType, accountsHolder)
                val itemContent = `AccountPickerBottomSheetKt$AccountPickerBottomSheet_JRXQx70$lambda$4$lambda$3$lambda$2$$inlined$items$default$4`(accountsHolder, selectedAccountId, onAccountSelected)
                // Every list call in this class uses the same composable key, -632812321. The true
                // flag marks the lambda as tracked, so Compose can recompose it.
                la.d(size, keyFactory, contentTypeFactory, composableLambdaInstance(-632812321, true, itemContent))
                return Unit
            }
            4 -> {
                val la = p1 as E_2
                val frequencyOptions = captured0 as List<*>
                val selectedFrequency = captured1 as Frequency
                val onFrequencySelected = captured2 as Function1<*, *>
                // Follows the same pattern as kind 3, but takes SplashMapperFunction(18) as the
                // key source and hands the selected Frequency to each item.
                val key = SplashMapperFunction(18)
                val contentType = `FrequencyOptionsBottomSheetKt$Content_JNXKA3k$lambda$6$lambda$5$lambda$4$$inlined$items$default$1`.INSTANCE
                val size = frequencyOptions.size
                val keyFactory = `FrequencyOptionsBottomSheetKt$Content_JNXKA3k$lambda$6$lambda$5$lambda$4$$inlined$items$default$2`(key, frequencyOptions)
                val contentTypeFactory = `FrequencyOptionsBottomSheetKt$Content_JNXKA3k$lambda$6$lambda$5$lambda$4$$inlined$items$default$3`(contentType, frequencyOptions)
                val itemContent = `FrequencyOptionsBottomSheetKt$Content_JNXKA3k$lambda$6$lambda$5$lambda$4$$inlined$items$default$4`(frequencyOptions, selectedFrequency, onFrequencySelected)
                la.d(size, keyFactory, contentTypeFactory, composableLambdaInstance(-632812321, true, itemContent))
                return Unit
            }
            5 -> {
                val continuation = p1 as Continuation<Unit>
                val dao = captured0 as RecurringOrdersDaoImpl
                // Returns replaceOrders' result unchanged; captured1 is the String and captured2
                // the list. In continuation-passing form, a suspending call may return the
                // coroutine suspension marker instead of a finished value, so callers must not
                // treat the return as one.
                return RecurringOrdersDao.DefaultImpls.replaceOrders(dao, captured1 as String, captured2 as List<*>, continuation)
            }
            6 -> {
                val la = p1 as E_2
                val state = captured0 as ResetState
                val screenM = captured1 as PinResetActions
                val onDatePickerClicked = captured2 as () -> Unit
                // Five items are added in order: title, description, date of birth, error and IBAN
                // help. The first two are ready-made content from PinResetContent, while the last
                // three are built here from state and actions on every invocation.
                E_2.f(la, null, PinResetContent.titleContent, 3)
                E_2.f(la, null, PinResetContent.descriptionContent, 3)
                val dateOfBirth = DateOfBirthItem(state, screenM, onDatePickerClicked)
                // Each of the three built items gets its own distinct composable key.
                E_2.f(la, null, composableLambdaInstance(-2061254323, true, dateOfBirth), 3)
                val error = ErrorItem(state, screenM)
                E_2.f(la, null, composableLambdaInstance(-806472306, true, error), 3)
                val ibanHelp = IbanHelpItem(screenM)
                E_2.f(la, null, composableLambdaInstance(448309711, true, ibanHelp), 3)
                return Unit
            }
            7 -> {
                val sl = p1 as E_2
                val state = captured0 as PocketStatementsState
                val ll = captured1 as LazyListState
                val yearsWithMonths = state.yearsWithMonths
                // A null yearsWithMonths adds nothing, and the branch still returns Unit.
                if (yearsWithMonths != null) {
                    for ((year, months) in yearsWithMonths) {
                        val yearValue: Int = year.value
                        // Each year first adds a header, keyed by its year value and given the
                        // LazyListState, and then adds that year's months.
                        val header = YearStickyHeaderLambda(year, ll)
                        sl.c(yearValue, null, composableLambdaInstance(1729622995, true, header))
                        val contentType = `PocketStatementsFragmentKt$yearsWithMonths$lambda$9$$inlined$items$default$1`.INSTANCE
                        val size = months.size
                        val contentTypeFactory = `PocketStatementsFragmentKt$yearsWithMonths$lambda$9$$inlined$items$default$3`(contentType, months)
                        val itemContent = `PocketStatementsFragmentKt$yearsWithMonths$lambda$9$$inlined$items$default$4`(months, captured2 as Function2<*, *, *>, year)
                        // Month rows get a content type but no key factory. captured2 is cast to a
                        // two-argument function and given, with the year, to each row. For
                        // example, two years of 12 months each produce two calls to sl.c and two
                        // calls to sl.d with size 12.
                        sl.d(size, null, contentTypeFactory, composableLambdaInstance(-632812321, true, itemContent))
                    }
                }
                return Unit
            }
            8 -> {
                val la = p1 as E_2
                val amounts = captured0 as List<*>
                val onOptionClicked = captured1 as Function1<*, *>
                val contentType = `NaughtyRuleAmountScreenKt$NaughtyAmountList$lambda$3$$inlined$items$default$1`.INSTANCE
                val size = amounts.size
                val contentTypeFactory = `NaughtyRuleAmountScreenKt$NaughtyAmountList$lambda$3$$inlined$items$default$3`(contentType, amounts)
                val itemContent = `NaughtyRuleAmountScreenKt$NaughtyAmountList$lambda$3$$inlined$items$default$4`(amounts, onOptionClicked, captured2 as N0.g_2)
                // No key factory is passed here, so null goes where kinds 3 and 4 pass one.
                // captured2 is cast to N0.g_2 and handed to the item content.
                la.d(size, null, contentTypeFactory, composableLambdaInstance(-632812321, true, itemContent))
                return Unit
            }
            9 -> {
                val la = p1 as E_2
                val state = captured0 as FundSelectionState
                val onEvent = captured2 as Function1<*, *>
                // The header is added before any fund rows and receives captured1, cast to N0.g_2.
                val header = IntoWhichFundHeader(captured1 as N0.g_2)
                E_2.f(la, null, composableLambdaInstance(-1654915666, true, header), 3)
                val investments = state.investments
                // DataMapper(13) is the key source for fund rows and is wrapped together with
                // investments into the key factory.
                val key = DataMapper(13)
                val contentType = `FundSelectionScreenKt$Content$lambda$3$$inlined$items$default$1`.INSTANCE
                val size = investments.size
                val keyFactory = `FundSelectionScreenKt$Content$lambda$3$$inlined$items$default$2`(key, investments)
                val contentTypeFactory = `FundSelectionScreenKt$Content$lambda$3$$inlined$items$default$3`(contentType, investments)
                val itemContent = `FundSelectionScreenKt$Content$lambda$3$$inlined$items$default$4`(investments, onEvent)
                la.d(size, keyFactory, contentTypeFactory, composableLambdaInstance(-632812321, true, itemContent))
                return Unit
            }
            10 -> {
                val sp = p1 as O1.h_2
                val checkboxRef = captured0 as O1.i_2
                val imageRef = captured2 as O1.i_2
                // Four calls each pass a member of sp, a member of a reference, 0.0f and 6. The
                // first two go through O1.B_2.a_2 and take both values from checkboxRef; the next
                // two go through O1.H_2.a_2.
                O1.B_2.a_2.a(sp.e, checkboxRef.c, 0.0f, 6)
                val checkboxEnd = checkboxRef.e
                O1.B_2.a_2.a(sp.g, checkboxEnd, 0.0f, 6)
                // Without an image the top is linked to the parent, otherwise below the image
                val thing = if ((captured1 as Function2<*, *, *>?) == null) sp.c.b else imageRef.d
                // captured1 is only tested for null. captured2 has already been cast without a
                // null check, so it must be non-null even when captured1 is null and imageRef is
                // not read.
                O1.H_2.a_2.a(sp.d, thing, 0.0f, 6)
                val checkboxBottom = checkboxRef.b
                O1.H_2.a_2.a(sp.f, checkboxBottom, 0.0f, 6)
                // Runs after the four calls above, passing the result of O1.z_2.a_2.a() to sp.d.
                sp.d(O1.z_2.a_2.a())
                return Unit
            }
            11 -> {
                val b = p1 as V0.f_2
                val barHeight = captured0 as kotlin.jvm.internal.I_2
                val g = captured1 as SegmentList
                val segmentsGap = captured2 as kotlin.jvm.internal.I_2
                val height = barHeight.a
                val segments = g.items
                val d = segmentsGap.a
                // f3 is the total from which the gaps are subtracted, and a is the running start
                // offset of the next segment, starting at 0.
                val f3 = S0.i_2.f(b.c())
                var a = 0.0f
                for (e in segments) {
                    // Share of the width left after the gaps between segments
                    val percentage = (f3 - (segments.size - 1) * d) * e.percentage.toFloat() / 100.0f
                    // Each segment's colour string is parsed by ColorParser into a long and
                    // converted by T0.C_2.b. The captured height is passed unchanged with every
                    // segment.
                    val o = T0.C_2.b(ColorParser.parseColorLong(e.color))
                    val startX = 0.0f + a
                    val a0 = S0.e_2.a(startX, 0.0f)
                    val dn = S0.e_2.a(startX + percentage, 0.0f)
                    V0.f_2.z0(b, o, a0, dn, height, T0.n0_2.c, null, 480)
                    // The next start is the previous start plus this segment's length plus the
                    // gap. For 25, 25 and 50 percent in the example, the starts are 0, 80 and 160,
                    // and the last segment ends at 300.
                    a = percentage + d + a
                }
                return Unit
            }
            else -> {
                val la = p1 as E_2
                val state = captured0 as SupportedBanksState
                val onTextChanged = captured2 as Function1<*, *>
                // Loading is checked first and error second, so a state with both flags set shows
                // only the loading content.
                if (state.isLoading) {
                    E_2.f(la, null, SupportedBanksContent.loadingContent, 3)
                } else if (state.isError) {
                    // captured1 is cast only here, as the clear-search callback, so in the other
                    // cases its value is never read.
                    val clearSearch = ClearSearchItem(captured1 as Function1<*, *>)
                    E_2.f(la, null, composableLambdaInstance(1423389897, true, clearSearch), 3)
                } else {
                    // The search field, the header, and then either the empty content or the bank
                    // rows are added, in that order.
                    val searchField = SearchFieldItem(state.searchQuery, onTextChanged)
                    E_2.f(la, null, composableLambdaInstance(-1215579574, true, searchField), 3)
                    E_2.f(la, null, SupportedBanksContent.headerContent, 3)
                    val banks = state.banks
                    if (banks.isEmpty()) {
                        E_2.f(la, null, SupportedBanksContent.emptyContent, 3)
                    } else {
                        // A fresh ObjectRef starting at null is created on each invocation and
                        // handed to BankItemsContent, so nothing stored in it carries over between
                        // invocations.
                        val ref = Ref.ObjectRef<Any?>()
                        val size = banks.size
                        val bankItems = BankItemsContent(banks, ref)
                        // The bank rows go through E_2.g with the bank count and null as the
                        // second argument, unlike the other list branches, which call d.
                        E_2.g(la, size, null, composableLambdaInstance(-475829309, true, bankItems), 6)
                    }
                }
                return Unit
            }
        }
    }
}
