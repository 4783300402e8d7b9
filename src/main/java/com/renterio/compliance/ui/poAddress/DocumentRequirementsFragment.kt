/*
 * Runs the screen where the user picks a proof-of-address document, pairing a Compose sheet with
 * one-shot effects from the view model. While the view is started, it collects those effects and
 * turns each into a toast, help sheet, navigation step or activity-result launch. Document, media,
 * camera and fragment-result callbacks all end in viewModel.onDocumentChosen as a URI string. When
 * the view model emits BackWithResult, the file details go to the caller as a fragment result
 * before the retrieval graph is popped.
 */
package com.renterio.compliance.ui.poAddress

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.imagecapture.TakePictureContract
import com.renterio.compliance.R
import com.renterio.compliance.ui.analytics.KycAnalytics
import com.renterio.compliance.ui.poAddress.DocumentRequirements.Effect
import com.renterio.platform.view.BaseFragment
import com.renterio.support.view.HelpSheetLauncher
import com.renterio.toast.showToast
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import device.info.checkCameraPermission
import app.resources2.AppStrings
import theme.AppTheme

/**
 * Hosts the address document selection flow.
 */
class DocumentRequirementsFragment : BaseFragment() {
    private val viewModel by viewModel<DocumentRequirementsViewModel>()

    /**
     * Launchers are created as properties so they exist before the fragment starts, as
     * registerForActivityResult requires. The picker allows several documents but only the first
     * is used, and an empty pick changes nothing.
     */
    private val documentPickerLauncher =
        registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
            val firstUri = uris.firstOrNull()
            if (firstUri != null) {
                viewModel.onDocumentChosen(firstUri.toString())
            }
        }

    /**
     * A cancelled pick yields null and is ignored.
     */
    private val mediaPickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                viewModel.onDocumentChosen(uri.toString())
            }
        }

    /**
     * Only a successful capture is forwarded; photoUri is the location given at launch from the
     * OpenCamera effect.
     */
    private val takePictureLauncher =
        registerForActivityResult(TakePictureContract()) { (taken, photoUri) ->
            if (taken) {
                viewModel.onDocumentChosen(photoUri.toString())
            }
        }

    /**
     * A refused permission leaves the screen unchanged, while a grant takes the same path as an
     * already granted permission.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) viewModel.onCameraReadyToOpen()
        }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, so returning here from the back stack initializes and logs
        // the screen event again.
        viewModel.initialize()
        viewModel.trackEvents(KycAnalytics.Events.KYC_SCREEN)

        val eventsChannel = viewModel.eventFlow

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled at stop and restarted at start, so launchers and navigation
            // are never driven from a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventsChannel.collect { event ->
                    when (event) {
                        Effect.ShowHelp -> {
                            // Skipped when the fragment has no context.
                            context?.let {
                                HelpSheetLauncher.show(it)
                            }
                        }

                        Effect.ShowError -> {
                            val message = getString(AppStrings.poa_errorMessage)
                            showToast(message)
                        }

                        Effect.TakePhoto -> {
                            context?.let {
                                // An unavailable camera does nothing, and a missing permission
                                // reaches onCameraReadyToOpen only after the user grants it.
                                it.checkCameraPermission(
                                    onPermissionGranted = viewModel::onCameraReadyToOpen,
                                    onCameraUnavailable = {},
                                    onPermissionMissing = {
                                        permissionLauncher.launch(Manifest.permission.CAMERA)
                                    }
                                )
                            }
                        }

                        Effect.SelectFile -> {
                            // Accepts PDFs and any image type.
                            documentPickerLauncher.launch(
                                arrayOf(
                                    "application/pdf",
                                    "image/*"
                                )
                            )
                        }

                        is ImagePreview -> {
                            findNavController().navigate(
                                ImagePreviewRoute.ToImagePreviewScreen(
                                    event.uri
                                )
                            )
                        }

                        is OpenCamera -> {
                            val uri = Uri.parse(event.uriToSave)
                            takePictureLauncher.launch(uri)
                        }

                        is BackWithResult -> {
                            // Hands the chosen file back to the caller and leaves the retrieval graph.
                            val result = bundleOf(
                                "file_info" to AddressFileResult(
                                    uri = event.fileUri,
                                    documentType = event.documentType,
                                    mimeType = event.mimeType
                                )
                            )
                            parentFragmentManager.setFragmentResult(
                                "request_code_file",
                                result
                            )
                            // The pop is inclusive, so every destination of this graph leaves the
                            // back stack, not just this screen.
                            findNavController().popBackStack(
                        R.id.nav_graph_poa_document_retrieve,
                        inclusive = true
                    )
                }
                    }
                }
            }
        }
    return ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed rather than
        // when the view detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme {
                // collectAsState recomposes the sheet on each new uiState value.
                DocumentRequirementsSheet(
                    viewModel.uiState.collectAsState().value,
                    onBack = { findNavController().popBackStack() },
                    onHelp = { HelpSheetLauncher.show(context) }
                )
            }
        }
    }
}

/**
 * Registers on this fragment's own manager under "request_code_photo". The key parameter is
 * unused, and the Uri goes down the same onDocumentChosen path as the pickers.
 */
override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // A missing or null "file_info" Uri leaves the chosen document as it is.
    setFragmentResultListener(
        "request_code_photo"
    ) { key, bundle ->
        bundle.getParcelable<Uri>("file_info")?.let { uri ->
            viewModel.onDocumentChosen(uri.toString())
        }
    }

}
}
