/*
 * Packs many small single-argument functions into one class, where the integer id fixed at
 * construction picks which branch each invoke runs. Some branches are do-nothing callbacks that
 * only check the argument's type, some set ConstraintLayout links, and the rest map raw network
 * responses into domain models. Every branch casts the untyped argument with as or checks it with
 * !!, so an argument of the wrong type for the chosen id throws instead of returning.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.info

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.constraintlayout.compose.ConstrainScope

import com.renterio.crypto_impl.data.remote.SwitchFunction
import com.renterio.nationalities.data.model.NationalityRaw
import com.renterio.transfer_impl.ui.setup.models.TransferSetupView
import com.renterio.upload_file_impl.data.remote.raw.CreateFileForUploadResponseRaw
import com.renterio.user.data.remote.raw.AddressRaw
import com.renterio.user.data.remote.raw.LtvRaw
import com.renterio.user.data.remote.raw.LtvValueRaw
import com.renterio.user.data.remote.raw.UserRaw
import com.renterio.user.data.remote.raw.UserV2Raw
import com.renterio.user.domain.model.Jurisdiction
import com.renterio.user.domain.model.Ltv
import com.renterio.user.domain.model.LtvValue
import com.renterio.user.domain.model.UserDetails
import com.renterio.dorvavio.common.data.remote.raw.AccountTypeRaw
import com.renterio.dorvavio.common.data.remote.raw.InvestmentPortfolioRaw
import com.renterio.dorvavio.common.domain.models.Account
import com.renterio.dorvavio.common.domain.models.Investment
import com.renterio.dorvavio.funds.data.raw.FundInstrumentPerformanceDataResponseRaw
import com.renterio.dorvavio.stocks.ui.StocksUiAction
import com.renterio.vrp_impl.data.remote.raw.CreateMandateResponseRaw
import com.renterio.vrp_impl.data.remote.raw.MandateDetailsRaw
import com.renterio.vrp_impl.domain.model.Beneficiary
import com.renterio.vrp_impl.domain.model.CreatedMandate
import com.renterio.vrp_impl.domain.model.MandateDetails
import com.renterio.vrp_impl.domain.model.Status
import com.renterio.vrp_impl.ui.cancel.CancelSuccessDestination
import com.renterio.vrp_impl.ui.intro.MandateIntroDestination
import com.renterio.vrp_impl.ui.limits.LimitsEvent
import com.renterio.vrp_impl.ui.manage.MandateListEvent

import mappers.mapRemitter

import java.util.Currency

import kotlin.NoWhenBranchMatchedException

/**
 * Single-argument callbacks and mappers shared by several screens; [id] selects which one runs.
 */
class TransferInfoMapper(val id: Int) : (Any?) -> Any? {

    /**
     * Because id is a val, one instance always runs the same branch; an id above 28 falls into the
     * else branch and behaves like id 28.
     */
    override fun invoke(o: Any?): Any? = when (id) {
        // This branch and the others that cast then return Unit (1, 2, 7, 8, 22 and 25 to 28)
        // serve as do-nothing handlers; their only effect is the cast, which throws
        // ClassCastException on an argument of another type.
        0 -> {
            o as BankTransferInfoAction
            Unit
        }
        1 -> {
            o as TransferSetupView.UIAction
            Unit
        }
        2 -> {
            o as String
            Unit
        }
        3 -> {
            // Pins the item to the parent's start edge and centres it vertically by linking both
            // top and bottom to the parent; branch 4 does the same against the end edge.
            val scope = o as ConstrainScope
            scope.start.linkTo(scope.parent.start)
            scope.top.linkTo(scope.parent.top)
            scope.bottom.linkTo(scope.parent.bottom)
            Unit
        }
        4 -> {
            val scope = o as ConstrainScope
            scope.end.linkTo(scope.parent.end)
            scope.top.linkTo(scope.parent.top)
            scope.bottom.linkTo(scope.parent.bottom)
            Unit
        }
        5 -> {
            o as AnimatedContentTransitionScope<*>
            Z.b_2.c(Z.O_2.l(TransferInfoMapper(6)), Z.O_2.o(SwitchFunction(12)))
        }
        // Negates an Int, so 40 becomes -40; branch 5 builds a new instance with this id.
        6 -> -(o as Int)
        7 -> {
            o as String
            Unit
        }
        8 -> {
            o as ContentDrawScope
            Unit
        }
        9 -> {
            // Branches 9, 10 and 13 accept any non-null value and throw NullPointerException on
            // null.
            o!!
            Unit
        }
        10 -> {
            o!!
            Unit
        }
        11 -> (o as CreateFileForUploadResponseRaw).toDomain()
        12 -> (o as CreateFileForUploadResponseRaw).toDomain()
        13 -> {
            o!!
            Unit
        }
        14 -> (o as UserRaw).toDomain()
        15 -> {
            val raw = o as UserV2Raw
            // A missing nationality becomes an empty string before conversion and a missing
            // address is replaced by AddressRaw.empty(), so neither conversion receives null.
            val nationality = NationalityRaw(String(), raw.nationality ?: "", String()).toNationality()
            val address = (raw.address ?: AddressRaw.empty()).toDomain()
            val phoneNumber = raw.phoneNumber?.toDomain()
            // An absent jurisdiction, or one whose conversion yields null, becomes
            // Jurisdiction.UNKNOWN.
            val jurisdiction = raw.jurisdiction?.toJurisdiction() ?: Jurisdiction.UNKNOWN
            // Missing text fields become empty strings, while referralCode is passed through as
            // is, null included.
            UserDetails(
                raw.id ?: "",
                raw.firstName ?: "",
                raw.firstName ?: "",
                raw.lastName ?: "",
                raw.email ?: "",
                raw.dateOfBirth ?: "",
                raw.gender ?: "",
                nationality,
                address,
                raw.username ?: "",
                phoneNumber,
                raw.createdAt ?: "",
                jurisdiction,
                raw.referralCode,
            )
        }
        16 -> {
            val raw = o as LtvRaw
            // With no LTV value in the response, the result is value 0.0 marked unavailable.
            val ltvValue = raw.ltvValue ?: LtvValueRaw(0.0, false)
            Ltv(LtvValue(ltvValue.value, ltvValue.isAvailable))
        }
        17 -> (o as UserRaw).toDomain()
        18 -> AccountTypeRaw.fromAccountType(o as Account.AccountType).accountTypeName
        19 -> yu.z_2.S((o as InvestmentPortfolioRaw).toDomain().investments) as Investment
        20 -> {
            val response = o as FundInstrumentPerformanceDataResponseRaw
            response.data.map { it.toDomain() }
        }
        21 -> {
            val response = o as FundInstrumentPerformanceDataResponseRaw
            response.data.map { it.toDomain() }
        }
        22 -> {
            o as StocksUiAction
            Unit
        }
        23 -> {
            val raw = o as MandateDetailsRaw
            // The raw and domain statuses share their entry names.
            val status = when (raw.status.name) {
                "PENDING_SUBMISSION" -> Status.PENDING_SUBMISSION
                "PENDING" -> Status.PENDING
                "AUTHORIZED" -> Status.AUTHORIZED
                "FAILED" -> Status.FAILED
                "REVOKED" -> Status.REVOKED
                "CANCELLED" -> Status.CANCELLED
                else -> throw NoWhenBranchMatchedException()
            }
            val remitter = mapRemitter(raw.remitter)
            val beneficiaryRaw = raw.beneficiary
            // Currency.getInstance throws IllegalArgumentException for a currency it does not
            // support, which aborts the whole mapping.
            val currency = Currency.getInstance(beneficiaryRaw.currency)
            val accountInfo = beneficiaryRaw.accountInfo
            val beneficiary = Beneficiary(currency, accountInfo.name, accountInfo.accountNumber)
            val limits = raw.selectedLimits
            // Only the per-payment and per-period caps of the selected limits are carried over.
            MandateDetails(
                raw.id,
                status,
                remitter,
                beneficiary,
                raw.reference,
                limits.maxPerPayment,
                limits.maxPerPeriod,
            )
        }
        24 -> {
            val raw = o as CreateMandateResponseRaw
            val metaData = raw.solnoZaMetaData
            // Keeps the server id and takes the mandate id and resource token from the nested
            // metadata.
            CreatedMandate(raw.id, metaData.mandateId, metaData.resourceToken)
        }
        25 -> {
            o as CancelSuccessDestination
            Unit
        }
        26 -> {
            o as MandateIntroDestination
            Unit
        }
        27 -> {
            o as LimitsEvent
            Unit
        }
        28 -> {
            o as MandateListEvent
            Unit
        }
        else -> {
            o as MandateListEvent
            Unit
        }
    }
}
