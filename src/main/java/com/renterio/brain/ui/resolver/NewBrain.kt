/*
 * Event telling the resolver screen to open the new brain on the given tab.
 */
package com.renterio.brain.ui.resolver

import com.renterio.brain.domain.models.MenuTab

data class NewBrain(val tab: MenuTab) : ClickListener
