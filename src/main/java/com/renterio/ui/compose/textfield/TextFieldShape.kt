package com.renterio.ui.compose.textfield

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape

/**
 * The shape of a text field's background: the theme's small shape (searchFieldShape in
 * TextFieldShapesKt.java draws its fields from the theme's shapes the same way).
 */
@Composable
fun textFieldShape(): Shape = MaterialTheme.shapes.small
