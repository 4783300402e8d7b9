/*
 * Turns one UserInvestment into the display models for the sections of a fund's details: the
 * user's own holding, facts about the fund, and its holdings list. Each model is a data class
 * whose defaults describe an empty section, and each has a companion factory that reads only the
 * fields it needs from the same UserInvestment. The sections can therefore be built independently
 * and in any order.
 */
package com.renterio.app.features.investments.view.model

import com.renterio.app.features.investments.models.UserInvestment
import com.renterio.app.utils.formatPercent
import com.renterio.ui.utils.isoTimeStampToDayMonthYearFormat
import com.renterio.utilities.Amount
import com.renterio.utilities.blank
import com.renterio.utilities.empty

class IndividualFundDetailsView {

    data class YourInvestmentDetails(
        val currentValue: Amount = Amount.empty(),
        val unitsOwned: Double = 0.0,
        val earnings: Amount = Amount.empty(),
        val performance: String = String.empty(),
        val investorSinceDate: String = String.empty(),
    ) {
        companion object {
            /**
             * Balance, earnings and quantity pass through unchanged, while performance is
             * formatted as a percentage string and the investor-since ISO timestamp is reformatted
             * to day-month-year, with String.blank() as the second argument.
             */
            fun createYourInvestmentDetails(userInvestment: UserInvestment): YourInvestmentDetails {
                return YourInvestmentDetails(
                    currentValue = userInvestment.balance,
                    unitsOwned = userInvestment.quantity.value,
                    earnings = userInvestment.earnings,
                    performance = userInvestment.performance.formatPercent(),
                    investorSinceDate = isoTimeStampToDayMonthYearFormat(userInvestment.investorSince, String.blank())
                )
            }
        }
    }

    data class AboutThisFundDetails(
        val fundManager: String = String.empty(),
        val fundName: String = String.empty(),
        val sizeOfFund: Amount = Amount.empty()
    ) {
        companion object {
            fun createAboutThisFundDetails(userInvestment: UserInvestment): AboutThisFundDetails {
                return AboutThisFundDetails(
                    fundManager = userInvestment.fundManager,
                    fundName = userInvestment.fundName,
                    sizeOfFund = userInvestment.sizeOfFunds
                )
            }
        }
    }

    data class TopTenCompanyDetails(
        val subtitle: String = String.empty()
    ) {

        companion object {
            /**
             * Only the investment's description is used, as the section subtitle, and the
             * companies themselves come from createTopTenCompanyList.
             */
            fun createTopTenCompanyDetails(userInvestment: UserInvestment): TopTenCompanyDetails {
                return TopTenCompanyDetails(
                    subtitle = userInvestment.description
                )
            }
        }

        data class TopTenCompany(
            val title: String = String.empty(),
            val performance: Double = 0.0,
            val imageUrl: String = String.empty()
        ) {
            companion object {
                /**
                 * Maps each holding one to one in its original order, converting its performance
                 * to Double. Nothing here caps the list at ten, and empty holdings yield an empty
                 * list.
                 */
                fun createTopTenCompanyList(userInvestment: UserInvestment): List<TopTenCompany> {
                    return userInvestment.holdings.map {
                        TopTenCompany(
                            title = it.title,
                            performance = it.performance.toDouble(),
                            imageUrl = it.imageUrl
                        )
                    }
                }
            }
        }

    }
}
