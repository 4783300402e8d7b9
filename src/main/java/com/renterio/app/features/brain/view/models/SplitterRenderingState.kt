/*
 * Three singleton rendering modes for the splitter screen: normal, new pocket, or add fund.
 */
package com.renterio.app.features.brain.view.models

sealed class SplitterRenderingState {
    object NormalState : SplitterRenderingState()
    object HasNewPocketState : SplitterRenderingState()
    object AddNewFundState : SplitterRenderingState()
}
