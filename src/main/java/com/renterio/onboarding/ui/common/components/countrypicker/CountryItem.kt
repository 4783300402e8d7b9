/*
 * Draws one country row with the country's display name as a clickable list item that hands that
 * same country back through onCountrySelected, and shows a tick image at the end only when
 * isSelected is true.
 */
package com.renterio.onboarding.ui.common.components.countrypicker

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.renterio.onboarding.ui.common.model.PhoneCountry
import com.renterio.ui.compose.list_item.TextListItem
import resources.R

@Composable
fun CountryItem(
    phoneCountry: PhoneCountry,
    isSelected: Boolean,
    isEnabled: Boolean,
    onCountrySelected: (PhoneCountry) -> Unit
) {
    TextListItem(
        text = phoneCountry.displayName,
        onClick = { onCountrySelected(phoneCountry) },
        trailing = {
            if (isSelected) {
                // The tick has no content description, so screen readers skip it. The two padding
                // calls stack, giving 12dp on every side plus 16dp more at the end, which makes
                // 28dp at the end.
                Image(
                    painter = painterResource(R.drawable.ic_tick),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(12.dp)
                        .padding(end = 16.dp)
                )
            }
        },
        isEnabled = isEnabled,
    )
}
