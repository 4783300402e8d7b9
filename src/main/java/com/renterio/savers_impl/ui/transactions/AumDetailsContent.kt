/*
 * Draws the body of the rebate details screen from a shared mutable state holder. The body is a
 * signed amount formatted for the current locale, a subtitle, a divider, and then a titled details
 * section. Nothing is drawn while the state's amount is null, so the column stays empty until an
 * amount arrives. Because state.value is read during composition, the body recomposes whenever the
 * holder's value is replaced.
 */
package com.renterio.savers_impl.ui.transactions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.dialog.primaryText
import app.dialog.secondaryText
import app.resources.ColorResources
import app.resources.DimenResources
import app.resources.LocaleUtils
import app.resources2.AppStrings
import com.renterio.ui.compose.component.TitleSection
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Divider

class AumDetailsContent(
    private val state: MutableState<AumDetailsState>
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(modifier = Modifier.fillMaxWidth(1.0F)) {
            state.value.amount?.let { serverAmount ->
                secondaryText(text = "+${serverAmount.formatCurrency(LocaleUtils.currentLocale(LocalContext.current))}",
                    modifier = Modifier
                        .padding(top = dimensionResource(id = DimenResources.dim_42))
                )
                primaryText(text = stringResource(id = AppStrings.aumRebateSubtitle), modifier = Modifier
                    .padding(bottom = dimensionResource(id = DimenResources.dim_42)))

                // The full-width divider separates the amount and subtitle header from the details
                // section. Both of them share the dim_42 spacing above and below the header text.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth(1.0F),
                    color = colorResource(id = ColorResources.smoke_light),
                    thickness = dimensionResource(id = DimenResources.dim_1),
                )

                TitleSection(title = stringResource(id = AppStrings.aumRebateDetailsHeader))

                primaryText(
                    text = stringResource(id = AppStrings.aumRebateDetails),
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(id = DimenResources.dim_16))
                )

            }
        }
    }
}
