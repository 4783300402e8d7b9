/*
 * Renders one consent item as a row with a tinted icon, a title and subtitle, and a plus/minus
 * toggle icon. When the item is expanded, it also shows an optional note and, for a regional
 * label, a paragraph with two tappable links. ExpandableConsentSection holds the expanded flag and
 * passes it, with a toggle lambda, to the stateless ConsentSection. Link taps go up through
 * onUIAction as ConsentEvent.OnAnnotatedTextClicked carrying the link's url.
 */
package consent.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.banks_impl.ui.consent.ConsentEvent
import com.renterio.banks_impl.ui.consent.ConsentLabel
import resources.R
import text.TextComponent
import text.TextComponentParams
import theme.dividerColor
import theme.primaryContainerColor

/**
 * This composable holds no state of its own: it draws whatever isExpanded says and only reports
 * toggle taps through onClickExpand, so the caller must flip and keep the flag.
 */
@Composable
private fun ConsentSection(
    iconRes: Int,
    title: String,
    subtitle: String,
    isExpanded: Boolean,
    consentNote: String?,
    consentSubtitle: ConsentLabel?,
    onClickExpand: () -> Unit,
    onUIAction: (ConsentEvent) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = "",
            colorFilter = ColorFilter.tint(MaterialTheme.colors.primaryContainerColor()),
            modifier = Modifier.padding(end = 16.dp)
        )

        // weight(1f) gives the text column the width left over after both images, which keeps the
        // toggle icon pinned to the row's end.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.g
            )
            Text(
                text = subtitle,
                style = MaterialTheme.typography.j.copy(color = MaterialTheme.colors.dividerColor())
            )

            // A collapsed section shows only the title and subtitle, and the note and link
            // paragraph are composed only while it is expanded.
            if (isExpanded) {
                consentNote?.let {
                    ConsentNote(it)
                }
                // Any other ConsentLabel subtype, or null, adds nothing below the subtitle.
                if (consentSubtitle is ConsentLabel.RegionalLabel) {
                    RegionalAccountRow(consentSubtitle, onUIAction)
                }
            }
        }

        // Only this icon reacts to taps, not the whole row, and it shows minus while expanded and
        // plus while collapsed.
        Image(
            painter = painterResource(if (isExpanded) R.drawable.ic_minus else R.drawable.ic_plus),
            contentDescription = "",
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .clickable {
                    onClickExpand()
                },
        )
    }
}

@Composable
internal fun ExpandableConsentSection(
    iconRes: Int,
    title: String,
    subtitle: String,
    consentNote: String?,
    consentSubtitle: ConsentLabel?,
    onUIAction: (ConsentEvent) -> Unit,
) {
    // remember keeps the flag across recompositions, but it starts at false whenever this section
    // enters composition, and each section keeps its own flag.
    val isExpanded = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(),
        horizontalAlignment = Alignment.Start,
    ) {
        ConsentSection(
            iconRes = iconRes,
            title = title,
            subtitle = subtitle,
            consentNote = consentNote,
            consentSubtitle = consentSubtitle,
            isExpanded = isExpanded.value,
            onClickExpand = { isExpanded.value = !isExpanded.value },
            onUIAction = onUIAction,
        )

        Divider(
            modifier = Modifier.padding(start = 56.dp, end = 16.dp)
        )
    }
}

@Composable
private fun ConsentNote(note: String) {
    Text(
        note,
        modifier = Modifier.padding(top = 24.dp),
        style = MaterialTheme.typography.j.copy(color = MaterialTheme.colors.dividerColor())
    )
}

/**
 * Formats labelRes with the two resolved link labels as arguments, then maps each label string to
 * its click handler so TextComponent can tie the handler to that text. If both labels resolve to
 * the same string, mapOf keeps only the later entry, so that text opens the privacy policy url.
 */
@Composable
private fun RegionalAccountRow(
    regionalAccountSubtitle: ConsentLabel.RegionalLabel,
    onUIAction: (ConsentEvent) -> Unit
) {
    val termsOfServiceText =
        stringResource(regionalAccountSubtitle.termsOfService.labelRes)
    val termsAndConditions = stringResource(regionalAccountSubtitle.privacyPolicy.labelRes)
    TextComponent(
        text = stringResource(
            regionalAccountSubtitle.labelRes, termsOfServiceText, termsAndConditions
        ),
        params = TextComponentParams.Links(
            mapOf(
                termsOfServiceText to { onUIAction(ConsentEvent.OnAnnotatedTextClicked(regionalAccountSubtitle.termsOfService.url)) },
                termsAndConditions to { onUIAction(ConsentEvent.OnAnnotatedTextClicked(regionalAccountSubtitle.privacyPolicy.url)) },
            )
        ),
        style = MaterialTheme.typography.j.copy(color = MaterialTheme.colors.dividerColor()),
        modifier = Modifier.padding(top = 24.dp)
    )
}
