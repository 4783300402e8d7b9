/*
 * Draws one radio row per option in a vertical column. A row is chosen when its id equals the
 * selected option's id. Tapping the row or its button calls onSelect with that option. No
 * selection state is kept here, so the caller must pass the new choice back in as selected.
 */
package com.solnoza.payments.ui.components.inputs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.solnoza.payments.ui.components.ItemDivider
import com.solnoza.payments.ui.components.radioBreakpoints
import com.solnoza.payments.ui.components.widthBreakpoints
import com.solnoza.payments.ui.screens.formflows.model.SelectOption
import com.solnoza.payments.ui.theme.Spacing

/**
 * An empty list draws an empty column; options sharing an id all show as chosen together.
 */
@Composable
fun RadioSelect(
    options: List<SelectOption>,
    selected: SelectOption?,
    onSelect: (SelectOption) -> Unit,
    boxWithConstraintsScope: BoxWithConstraintsScope? = null,
) {
    // selectableGroup makes the rows one radio group for accessibility; the tag lets UI tests find
    // it.
    Column(Modifier.selectableGroup().testTag("radio_option_lists")) {
        options.forEachIndexed { _, option ->
            val isSelected = option.id == selected?.id
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                // The whole row is the tap target with the RadioButton role, merged into one
                // accessibility node, and at least 72 dp tall.
                Column(
                    Modifier
                        .widthBreakpoints(boxWithConstraintsScope, Modifier.radioBreakpoints())
                        .semantics(mergeDescendants = true) {}
                        .defaultMinSize(minHeight = 72.dp)
                        .selectable(selected = isSelected, role = Role.RadioButton, onClick = { onSelect(option) }),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Row(Modifier.padding(Spacing.REGULAR), verticalAlignment = Alignment.CenterVertically) {
                        // Weight 1 gives the label the width left over, pushing the button to the
                        // row's end.
                        Text(
                            option.label,
                            Modifier.fillMaxWidth().weight(1f),
                            style = MaterialTheme.typography.bodyLarge
                        )
                        // Its semantics are cleared so the row is announced once; its onClick
                        // repeats the row's, so a tap on the button also selects.
                        RadioButton(
                            selected = isSelected,
                            onClick = { onSelect(option) },
                            modifier = Modifier.clearAndSetSemantics {},
                            colors = RadioButtonDefaults.colors()
                        )
                    }
                    // Drawn under every row, the last one included.
                    ItemDivider()
                }
            }
        }
    }
}
