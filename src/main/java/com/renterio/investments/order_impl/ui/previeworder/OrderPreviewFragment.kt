/*
 * Fragment that shows an order preview in Compose and turns one-off view model actions into
 * navigation, in-app browser links or error snackbars. The view model is built from the navigation
 * arguments, and fetchPreview is called each time the view is created. Actions are collected only
 * while the view lifecycle is at least STARTED. A fragment result listener for the ETF upsell key
 * is registered in onCreate and handed to UpsellEffectListener.
 */
package com.renterio.investments.order_impl.ui.previeworder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.investments.order_impl.ui.models.ConfirmOrderNavArgs
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.SnackBarUtils
import theme.AppTheme
import kotlinx.coroutines.launch
import app.navigation.api.SubscriptionDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.resources2.StringResourceIds2
import theme.ThemeAttrs
import app.ui.util.ContextThemeUtils
import app.ui.util.CustomTabsLauncher
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class OrderPreviewFragment : BaseFragment() {
    private val navArgs by navArgs<OrderPreviewFragmentArgs>()
    /**
     * The inner navArgs field of the generated arguments is passed as the view model's
     * construction parameter; the delegate resolves on first access, so that access needs the
     * fragment's arguments.
     */
    internal val viewModel: OrderPreviewViewModel by viewModel { parametersOf(navArgs.navArgs) }
    /**
     * Resolved lazily with requireActivity(), so first use must happen while the fragment is
     * attached; this launcher opens the URLs in showMessage.
     */
    private val snackbarHelper: CustomTabsLauncher by inject { parametersOf(requireActivity()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than onCreateView, so the listener is in place for the
        // whole fragment lifecycle, not only while a view exists.
        setFragmentResultListener(ETF_UPSELL_EFFECT, UpsellEffectListener(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on return, so navigation never runs while the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.actions.collect { action ->
                    when (action) {
                        is OrderPreviewAction.NavigateConfirmationScreen -> {
                            // ISO_DATE_TIME needs a time part in the string; the time is then
                            // dropped and only the date is kept, while a date-only string throws a
                            // parse exception here.
                            val estimatedDate = LocalDate.parse(
                                action.estimatedDate,
                                DateTimeFormatter.ISO_DATE_TIME
                            )
                            val args = ConfirmOrderNavArgs(
                                assetName = action.assetName,
                                orderType = action.orderType,
                                totalPrice = action.totalPrice,
                                estimatedAt = estimatedDate,
                                reference = action.reference,
                                assetLogo = action.assetLogo,
                                assetType = action.assetType,
                                freeTradesInfoArgs = action.freeTradesInfo
                            )
                            findNavController().navigate(
                                OrderPreviewFragmentDirections.ActionOrderPreviewFragmentToConfirmOrderFragment(
                                    args
                                )
                            )
                        }

                        OrderPreviewAction.Disclosure -> showMessage(DISCLOSURE_URL)

                        OrderPreviewAction.FeesLearnMore -> showMessage(FEES_LEARN_MORE_URL)

                        // Leaves the preview by popping back one destination in the navigation
                        // graph.
                        OrderPreviewAction.ClosePreview -> findNavController().navigateUp()

                        is OrderPreviewAction.Upsell -> {
                            // The destination is injected with no parameters and resolved on its
                            // first read in the next line.
                            val destination: SubscriptionDestination by inject {
                                parametersOf()
                            }
                            findNavController().navigateToDeepLinkWithDefaults(destination)
                        }

                        is OrderPreviewAction.MessageError -> {
                            val context = requireContext()
                            // Falls back to a generic failure text when the error carries no message
                            val text = action.message.takeIf { !it.isNullOrBlank() }
                                ?: context.getString(StringResourceIds2.failureSubtitleStatusKey)
                            SnackBarUtils.showErrorWithOffset(
                                this@OrderPreviewFragment,
                                text
                            )
                        }
                    }
                }
            }
        }

        // Runs on every view creation, so returning from the back stack with a recreated view
        // fetches the preview again.
        viewModel.fetchPreview()

        return ComposeView(requireContext()).also {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the fragment itself is, matching the view-scoped collection above.
            it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            it.setContent {
                AppTheme {
                    // The content gets the fragment and the hosting ComposeView so it can reach
                    // the view model and the view.
                    OrderPreviewContent(
                        this@OrderPreviewFragment,
                        it,
                    )
                }
            }
        }
    }

    private fun showMessage(url: String) {
        snackbarHelper.launch(
            url = url,
            toolbarColor = context?.let {
                ContextThemeUtils.resolveDataValue(it, ThemeAttrs.colorPrimary)
            },
        )
    }

    private companion object {
        /**
         * Request key shared with whichever screen posts the upsell result; both sides must use
         * the same string.
         */
        const val ETF_UPSELL_EFFECT = "ETF_UPSELL_EFFECT"
        const val DISCLOSURE_URL = "https://company.example/legal/disclosures.html"
        const val FEES_LEARN_MORE_URL = "https://company.example/en-cy/legal/fees_eu"
    }
}
