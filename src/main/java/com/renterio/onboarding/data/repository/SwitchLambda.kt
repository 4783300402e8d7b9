/*
 * Puts several unrelated callbacks behind one Function1, with selector choosing the body that runs
 * and value supplying its string argument. Selector 0 maps an SMS OTP authorization response to
 * SmsOtpAuthorization. Selector 1 sets a semantics test tag, selector 2 registers compliance
 * definitions in a Koin module, and any other selector delegates to PortfolioPerformanceTransform.
 * Each branch casts data to the type it expects, so a caller must pair the selector with a
 * matching argument, or the cast throws ClassCastException.
 */
package com.renterio.onboarding.data.repository

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import com.renterio.compliance.data.local.ComplianceDao
import com.renterio.compliance.data.local.ComplianceDatabase
import com.renterio.compliance.data.local.ComplianceDocumentsDao
import com.renterio.compliance.data.local.ComplianceLocalDataSource
import com.renterio.compliance.data.local.ComplianceStatusDao
import com.renterio.investments.common.PortfolioType
import com.renterio.onboarding.data.remote.response.SmsOtpAuthorizationResponseRaw
import com.renterio.onboarding.domain.model.phoneentry.SmsOtpAuthorization
import com.renterio.portfolio.data.remote.raw.PortfolioPerformanceItemRaw
import com.renterio.portfolio.data.PortfolioPerformanceTransform
import com.renterio.portfolio.data.remote.raw.PortfolioPerformanceResponseRaw
import com.renterio.portfolio.domain.models.PerformanceCurrentData
import com.renterio.portfolio.domain.models.PortfolioPerformance
import com.renterio.portfolio.domain.models.PortfolioPerformanceChange
import com.renterio.portfolio.domain.models.PortfolioPerformanceData
import com.renterio.portfolio.domain.models.PortfolioPerformanceItem
import com.renterio.portfolio.domain.models.PortfolioPerformancePeriod
import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies
import compliancedata.ComplianceChecksRepository
import compliancedata.ComplianceDocumentsRepository
import compliancedata.ComplianceRepository
import compliancedata.ComplianceStatusRepository
import compliancedi.ComplianceDefinitions
import compliancedomain.GetComplianceUseCase
import compliancedomain.ObserveComplianceUseCase
import compliancedomain.SubmitComplianceUseCase
import compliancedomain.UpdateComplianceUseCase
import compliancefactory.GetComplianceUseCaseDefinition
import org.koin.core.definition.Definition
import org.koin.core.module.Module

class SwitchLambda(val value: String, val selector: Int) : Function1<Any?, Any?> {

  /**
   * The no-argument constructor selects branch 2, so by default the instance registers the
   * compliance definitions; that branch never reads value.
   */
  constructor() : this("com.withplum.app", 2)

  /**
   * The unchecked casts are the ones in branch 2, where each definition object is cast to a typed
   * Koin Definition. Because of generic erasure these casts are not checked at runtime, so a wrong
   * type only shows up when Koin resolves the dependency.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(data: Any?): Any? {
    when (selector) {
      0 -> {
        // value holds the PKCE code verifier
        val response = data as SmsOtpAuthorizationResponseRaw
        // retryAfter is scaled by 1000 into retryAfterMs, so 45 becomes 45000. codeVerifier is
        // taken from value, not from the response.
        return SmsOtpAuthorization(
            retryAfterMs = response.retryAfter * 1000,
            code = response.code,
            codeVerifier = value,
            sessionId = response.sessionId
        )
      }
      1 -> {
        // value holds the test tag
        val receiver = data as SemanticsPropertyReceiver
        o1.z_2.a(receiver)
        receiver.testTag = value
        // Branches 1 and 2 act only through side effects and return Unit to fill the Any? result.
        return Unit
      }
      2 -> {
        // value holds the application id; registers the compliance definitions in the module
        val module = data as Module
        // Koin's factory creates a new instance on each resolution. The cast on each line sets the
        // type that the definition is registered and looked up under.
        module.factory(definition = ComplianceDefinitions(7) as Definition<ComplianceLocalDataSource>)
        module.factory(definition = ComplianceDefinitions(11) as Definition<ComplianceRepository>)
        module.factory(definition = ComplianceDefinitions(12) as Definition<ComplianceStatusRepository>)
        module.factory(definition = ComplianceDefinitions(13) as Definition<ComplianceDocumentsRepository>)
        module.factory(definition = GetComplianceUseCaseDefinition() as Definition<GetComplianceUseCase>)
        module.factory(definition = ComplianceDefinitions(14) as Definition<UpdateComplianceUseCase>)
        module.factory(definition = ComplianceDefinitions(3) as Definition<SubmitComplianceUseCase>)
        module.factory(definition = ComplianceDefinitions(4) as Definition<ComplianceChecksRepository>)
        // single keeps one shared instance per Koin application, so the database and the three
        // DAOs after it are created once and reused. The other nine definitions in this branch are
        // factories.
        module.single(definition = ComplianceDefinitions(5) as Definition<ComplianceDatabase>)
        module.single(definition = ComplianceDefinitions(6) as Definition<ComplianceDao>)
        module.single(definition = ComplianceDefinitions(8) as Definition<ComplianceStatusDao>)
        module.single(definition = ComplianceDefinitions(9) as Definition<ComplianceDocumentsDao>)
        module.factory(definition = ComplianceDefinitions(10) as Definition<ObserveComplianceUseCase>)
        return Unit
      }
      else -> {
        // The portfolio performance mapping lives in PortfolioPerformanceTransform.
        return PortfolioPerformanceTransform(value).invoke(data as PortfolioPerformanceResponseRaw)
      }
    }
  }
}
