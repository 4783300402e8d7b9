package com.renterio.app.features.investments.view.fragments.nativeflow

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.renterio.funds.ui.component.FundHoldingsSection
import com.renterio.funds.ui.model.FundHoldingsSection.TopCompany
import kotlinx.collections.immutable.toImmutableList
import remote.image.ListItemSlot

/**
 * The fund's top holdings in the app theme and a surface (what TopCompaniesThemedContent.java,
 * TopCompaniesCard.java and TopCompaniesContent.java hold as compiled lambdas).
 */
@Composable
internal fun TopCompaniesThemedContent(companies: List<TopCompany>) {
    ListItemSlot {
        Surface {
            FundHoldingsSection(companies.toImmutableList())
        }
    }
}
