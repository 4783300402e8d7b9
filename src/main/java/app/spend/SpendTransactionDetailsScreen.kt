/*
 * Builds a transaction details screen from a single SpendTransactionDetailsView.State and two
 * callbacks, which go to the toolbar's back action and to the get-help button. The screen content
 * is shown only while state.displayData is true, and it animates in and out with that flag.
 * DetailsScreen stacks four parts from top to bottom: a header (logos, merchant name, amount,
 * date, status chip), a category row, an institution card and a centred get-help button. Every
 * child composable is stateless and draws only the slices of state it is given.
 */
package app.spend

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.banks.domain.models.ExternalAccountType
import com.renterio.spend.domain.models.spendTracker.SpendCategoryDetails
import com.renterio.spend.domain.models.spendTracker.SpendCategoryTransaction
import com.renterio.spend.domain.models.spendTracker.SpendTransactionInstitution
import com.renterio.spend.domain.models.spendTracker.SpendTransactionStatus
import com.renterio.spend.ui.models.spendTracker.SpendTransactionDetailsView
import com.renterio.ui.compose.appbar.showToolbarWithDefaults
import com.renterio.ui.compose.list_item.PlumTextListItem
import com.renterio.utilities.datetime.DateFormat
import app.resources.DrawableRes
import app.resources.LocaleUtils
import app.resources2.StringResourceIds2
import app.datetime.formatDayShortMonthYear as formatDate
import ui.button.ThemedTextButton as PlumTextButton
import remote.image.RemoteImage
import theme.secondaryTextColor

@Composable
fun DetailsScreen(
    state: SpendTransactionDetailsView.State,
    onBackClicked: () -> Unit,
    onGetHelpClicked: () -> Unit
) {
    // Only the scaffold's top padding is applied, so the content starts below the toolbar; the
    // bottom inset is not used. The toolbar has an empty title.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            showToolbarWithDefaults(
                title = { },
                onBack = onBackClicked
            )
        },
        content = { padding ->
            AnimatedVisibility(
                modifier = Modifier.padding(top = padding.calculateTopPadding()),
                visible = state.displayData
            ) {
                // The child order here sets the vertical order on screen, so any reordering
                // changes the layout directly.
                Column {
                    TransactionRow(
                        transaction = state.transactionDetails,
                        category = state.categoryDetails
                    )
                    CategorySection(
                        category = state.categoryDetails
                    )
                    InstitutionSection(
                        institution = state.transactionDetails.institution
                    )
                    // The align call uses Column scope, so it centres only this button; the other
                    // children keep the column's default start alignment.
                    PlumTextButton(
                        modifier = Modifier
                            .padding(top = 32.dp)
                            .align(Alignment.CenterHorizontally),
                        onClick = onGetHelpClicked,
                        text = stringResource(StringResourceIds2.card_transactionGetHelp_cta)
                    )
                }
            }
        }
    )
}

@Composable
fun TransactionRow(
    transaction: SpendCategoryTransaction,
    category: SpendCategoryDetails
){
    // Centring on both axes places every header line, the logos and the chip on the column's
    // middle line.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MerchantLogos(
            transaction = transaction,
            category = category
        )
        Text(
            modifier = Modifier.padding(bottom = 8.dp),
            text = transaction.merchant.name,
            style = MaterialTheme.typography.h6
        )
        // The currency format follows the locale taken from the current Compose context, so the
        // same amount can be shown differently on devices with different locales.
        Text(
            modifier = Modifier.padding(bottom = 8.dp),
            text = transaction.amount.formatCurrency(LocaleUtils.currentLocale(LocalContext.current)),
            style = MaterialTheme.typography.h4
        )

        // The date passes through the aliased day-short-month-year formatter along with the
        // DateFormat.ISO8601_SIMPLE constant; the 32dp bottom padding separates it from the status
        // chip.
        Text(
            modifier = Modifier.padding(bottom = 32.dp),
            text = formatDate(transaction.date, DateFormat.ISO8601_SIMPLE),
            color = MaterialTheme.colors.secondaryTextColor(),
            style = MaterialTheme.typography.body2
        )

        // The status chip and a full-width divider close the header block before the category
        // section.
        StatusChip(transaction.status)
        Divider()
    }
}

@Composable
fun MerchantLogos(
    transaction: SpendCategoryTransaction,
    category: SpendCategoryDetails
) {
    // The institution logo sits over the bottom-end corner of the merchant logo.
    Box(
        modifier = Modifier.padding(bottom = 32.dp),
        contentAlignment = Alignment.BottomEnd
    ) {
        // The 64dp modifier sizes the outer slot, while a separate 24dp modifier goes to the image
        // inside it.
        drawMerchantOrCategoryLogo(
            merchantLogo = transaction.merchant.logo,
            categoryDetails = category,
            modifier = Modifier.size(64.dp),
            imageModifier = Modifier.size(24.dp)
        )
        // This logo is declared after the merchant logo, so it draws on top of it, and the Box's
        // BottomEnd alignment pins the 25dp logo to that corner.
        renderLogo(transaction.institution.logo, Modifier.size(25.dp))
    }
}

@Composable
fun StatusChip(status: SpendTransactionStatus) {
    // The background colour, the text colour and the string resource id all come from the same
    // status, so each status value sets the chip's whole look.
    Surface(
        modifier = Modifier.padding(bottom = 32.dp),
        shape = RoundedCornerShape(12.dp),
        color = status.resolveBackgroundColor()
    ) {
        Text(
            text = stringResource(status.resolveText()),
            color = status.resolveTextColor(),
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 2.dp),
            style = MaterialTheme.typography.body2
        )
    }
}

@Composable
fun CategorySection(
    category: SpendCategoryDetails
) {
    // The 19dp top padding spaces this row from the header divider, and the category icon fills
    // the 40dp trailing slot.
    PlumTextListItem(
        modifier = Modifier.padding(top = 19.dp),
        text = category.displayName,
        title = stringResource(StringResourceIds2.spend_spendTrackerCategoryKey),
        trailingComposable = {
            drawCategoryIcon(
                category = category,
                imageModifier = Modifier.size(40.dp)
            )
        }
    )
}

@Composable
fun InstitutionSection(
    institution: SpendTransactionInstitution
) {
    // The card is inset 16dp on each side and outlined with onSurface at 12% alpha, which keeps
    // the border faint on either theme.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                end = 16.dp,
                top = 32.dp
            ),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, MaterialTheme.colors.onSurface.copy(alpha = 0.12f))
    ) {
        // The subtitle depends on institution.type: BANK_ACCOUNT gives the current-account title,
        // CREDIT_CARD gives the credit-card string, and any other type gives an empty string.
        PlumTextListItem(
            text = institution.name,
            title = stringResource(StringResourceIds2.fromKey),
            subtitle = when (institution.type) {
                ExternalAccountType.BANK_ACCOUNT -> {
                    stringResource(StringResourceIds2.spend_accountsCurrentAccountTitle)
                }
                ExternalAccountType.CREDIT_CARD -> stringResource(StringResourceIds2.creditCardKey)
                else -> ""
            },
            trailingComposable = {
                InstitutionLogo(institution.logo)
            }
        )
    }
}

@Composable
fun InstitutionLogo(url: String) {
    // The placeholder drawable shows while the image loads, ic_bank replaces it on failure, and a
    // crossfade runs on change; the content lambda adds nothing over the image.
    RemoteImage(
        url = url,
        modifier = Modifier.size(40.dp),
        placeholderRes = DrawableRes.ic_logo_placeholder,
        errorRes = DrawableRes.ic_bank,
        addCrossfadeTransition = true,
        content = { }
    )
}
