package com.renterio.vrp_impl.ui.manage.preview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import resources.R

/** Button label asking the user to continue to the bank named [label]. */
fun goToBankButtonContent(
  label: String
): @Composable RowScope.() -> Unit = {
  Text(
    text = stringResource(R.string.vrpManage_goToBank_cta, label),
    style = MaterialTheme.typography.button,
    color = LocalContentColor.current
  )
}
