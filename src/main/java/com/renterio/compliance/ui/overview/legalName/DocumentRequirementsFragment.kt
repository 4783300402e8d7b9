/*
 * Shows the document requirements screen in Compose and reacts to one-off events from its view
 * model. Those events can return a selected document to the caller, check camera permission, open
 * an image preview, start a photo capture or show the help sheet. Screen state is rendered
 * separately from the view model's state flow. Three activity-result launchers send their results
 * into DocumentImageResultHandler under the indexes 0, 1 and 2. A fragment result listener for
 * "request_code_photo" is attached once the view exists.
 */
package com.renterio.compliance.ui.overview.legalName

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.imagecapture.TakePictureContract
import com.renterio.compliance.R
import com.renterio.platform.view.BaseFragment
import com.renterio.support.view.HelpSheetLauncher
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import device.info.checkCameraPermission
import theme.AppTheme

class DocumentRequirementsFragment : BaseFragment() {
    /**
     * Resolved lazily through Koin, so the first use in onCreateView creates or reuses the view
     * model.
     */
    internal val viewModel by viewModel<DocumentRequirementsViewModel>()

    /**
     * The launchers are field initializers, so they register during construction, which AndroidX
     * requires before the fragment is created.
     */
    internal val pickMediaLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia(),
    ) { DocumentImageResultHandler(this, 0).onActivityResult(it) }

    internal val takePhotoLauncher = registerForActivityResult(
        TakePictureContract(),
    ) { DocumentImageResultHandler(this, 1).onActivityResult(it) }

    /**
     * Uses the RequestPermission contract, so the callback receives a Boolean grant result, which
     * is passed on under index 2.
     */
    internal val pickFileLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { DocumentImageResultHandler(this, 2).onActivityResult(it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Collect view-model events while the view is at least started
        val events = viewModel.events
        // The scope is tied to the view lifecycle rather than the fragment, so collection stops
        // when the view is destroyed. repeatOnLifecycle cancels the collection below STARTED and
        // restarts it on return.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { state ->
                    when (state) {
                        is BackWithResult -> {
                            // Two results are set under separate keys: the chosen document for the
                            // caller, and a true flag under the internal key.
                            setFragmentResult(
                                "request_name_document",
                                bundleOf("key_document_details" to state.selectedDocument)
                            )
                            setFragmentResult(
                                "request_name_doc_internal",
                                bundleOf("key_has_selected" to true)
                            )
                            // Passing true also pops the document selection graph destination
                            // itself, leaving the flow entirely.
                            findNavController().popBackStack(R.id.nav_graph_legal_name_document_selection, true)
                        }

                        LegalNameIdle.INSTANCE -> {
                            // A null context means the fragment is detached, and then no
                            // permission check runs.
                            context?.let {
                                // A granted permission goes to the view model. A missing
                                // permission goes to action launcher 0, and an unavailable camera
                                // goes to action launcher 1.
                                it.checkCameraPermission(
                                    onPermissionGranted = viewModel::onCameraReadyToOpen,
                                    onPermissionMissing = LegalNameActionLauncher(this@DocumentRequirementsFragment, 0),
                                    onCameraUnavailable = LegalNameActionLauncher(this@DocumentRequirementsFragment, 1)
                                )
                            }
                        }

                        is ImagePreview -> {
                            findNavController().navigate(
                                DocumentRequirementsDestinations.ToImagePreview(filePath = state.uri)
                            )
                        }

                        is OpenCamera -> {
                            // The string target location is parsed into a Uri for the capture
                            // contract. The capture outcome arrives in the takePhotoLauncher
                            // callback under index 1.
                            val uri = Uri.parse(state.uriToSave)
                            takePhotoLauncher.launch(uri)
                        }

                        LegalNameUiState.Default.INSTANCE -> {
                            HelpSheetLauncher.show(requireContext())
                        }
                    }
                }
            }
        }

        return ComposeView(requireContext()).apply {
            // Disposes the composition with the view tree lifecycle, so a recreated view starts a
            // fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Calling collectAsState without an initial value requires a StateFlow, so the
                    // first frame uses its current value, and each later emission recomposes the
                    // screen.
                    val state by viewModel.state.collectAsState()
                    DocumentRequirementsScreen(
                        state = state,
                        onBackClick = { findNavController().navigateUp() },
                        onSecondaryClick = viewModel::onHelpClicked,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Results set under "request_code_photo" reach ScreenResultListener with index 0.
        setFragmentResultListener("request_code_photo", ScreenResultListener(this, 0))
    }
}
