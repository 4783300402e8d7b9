package com.renterio.ui.compose.list_item

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.accentColor

/**
 * Строка с заголовком и переключателем; клик по всей строке вызывает [onClick].
 *
 * @param title Текст заголовка.
 * @param onClick Обработчик клика по строке.
 * @param checked Состояние переключателя.
 * @param modifier строки.
 */
@Composable
fun ClickableTitleRow(
    title: String,
    onClick: () -> Unit,
    checked: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.clickable(onClick = onClick).padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.body1)
        Spacer(Modifier.width(8.dp))
        RadioButton(
            selected = checked,
            onClick = null,
            colors = RadioButtonDefaults.colors(selectedColor = MaterialTheme.colors.accentColor),
        )
    }
}
