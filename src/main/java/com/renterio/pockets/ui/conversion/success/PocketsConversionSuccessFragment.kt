package com.renterio.pockets.ui.conversion.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import app.pockets.nav.ViewIds
import com.renterio.platform.view.BaseFragment
import theme.AppTheme

/**
 * The pocket conversion's success screen, which the pocket selection opens once the terms'
 * conversion went through; its Done goes back to the save tab.
 */
class PocketsConversionSuccessFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme {
                Surface {
                    ConversionSuccessScreen(onDoneClick = { findNavController().popBackStack(ViewIds.saveFragment, false) })
                }
            }
        }
    }
}
