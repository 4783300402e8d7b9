/*
 * Maps a raw investments onboarding record, whose fields may all be null, to the
 * InvestmentsOnboarding model and back. The forward conversion reads only status, flavor, id and
 * product, replacing null strings with empty ones. The reverse path copies only flavor.
 */
package com.renterio.app.features.investments.entities

import com.renterio.app.features.investments.models.InvestmentOnboardingsProduct
import com.renterio.app.features.investments.models.InvestmentsOnboarding
import com.renterio.app.features.investments.models.InvestmentsOnboardingStatus
import com.renterio.utilities.empty

data class InvestmentsOnboardingsRaw(
	private val data_needs: List<DataNeedRaw>? = null,
	private val status: String? = null,
	private val subscription: Any? = null,
	private val account_type: String? = null,
	private val user: UserRaw? = null,
	private val flavor: String? = null,
	private val delayed: Boolean? = null,
	private val id: String? = null,
	private val product: InvestmentOnboardingsProductRaw? = null,
	private val products: List<InvestmentOnboardingsProductRaw>? = null
) {
	
	fun toInvestmentsOnboarding(): InvestmentsOnboarding {
		// A missing product becomes a product built from two empty strings, so callers never
		// receive null.
		return InvestmentsOnboarding(
			toInvestmentsOnboardingStatus(status ?: ""),
			flavor ?: "",
			id ?: "",
			product?.toInvestmentOnboardingsProduct() ?: InvestmentOnboardingsProduct(
				String.empty(),
				String.empty()
			)
		)
	}
	
	// Unrecognised status values fall back to PENDING
	private fun toInvestmentsOnboardingStatus(mood: String): InvestmentsOnboardingStatus {
		// Matches the raw string against each enum constant's status value in order; the first
		// equal one wins, so a value equal to COMPLETED.status yields COMPLETED.
		return when(mood) {
			InvestmentsOnboardingStatus.UNKNOWN.status -> InvestmentsOnboardingStatus.UNKNOWN
			InvestmentsOnboardingStatus.PENDING.status -> InvestmentsOnboardingStatus.PENDING
			InvestmentsOnboardingStatus.NEEDS_DATA.status -> InvestmentsOnboardingStatus.NEEDS_DATA
			InvestmentsOnboardingStatus.NEED_CONFIRM.status -> InvestmentsOnboardingStatus.NEED_CONFIRM
			InvestmentsOnboardingStatus.COMPLETED.status -> InvestmentsOnboardingStatus.COMPLETED
			else -> InvestmentsOnboardingStatus.PENDING
		}
	}
	
	companion object {
		fun empty(): InvestmentsOnboardingsRaw {
			// Unlike the constructor defaults, which are all null, every field here gets a
			// non-null placeholder.
			return InvestmentsOnboardingsRaw(
				data_needs = emptyList(),
				status = String.empty(),
				subscription = Any(),
				account_type = String.empty(),
				user = UserRaw.empty(),
				flavor = String.empty(),
				delayed = false,
				id = String.empty(),
				product = InvestmentOnboardingsProductRaw(),
				products = emptyList()
			)
		}
		
		/**
		 * Status, id and product stay null, so converting the result back gives an empty id and an
		 * empty product.
		 */
		fun fromInvestmentsOnboarding(investmentsOnboarding: InvestmentsOnboarding): InvestmentsOnboardingsRaw {
			return InvestmentsOnboardingsRaw(
				flavor = investmentsOnboarding.flavor
			)
		}
	}
}
