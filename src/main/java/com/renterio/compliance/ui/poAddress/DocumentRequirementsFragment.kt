package com.renterio.compliance.ui.poAddress

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.imagecapture.TakePictureContract
import com.renterio.compliance.R
import com.renterio.compliance.ui.analytics.KycAnalytics
import com.renterio.compliance.ui.poAddress.DocumentRequirements.Effect
import com.renterio.platform.view.BaseFragment
import com.renterio.support.view.HelpSheetLauncher
import com.renterio.toast.showToast
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import permission.checkCameraPermission
import app.resources2.AppStrings
import theme.AppTheme

/**
 * Hosts the address document selection flow.
 */
class DocumentRequirementsFragment : BaseFragment() {
    /**
     * Koin resolves this lazily on first access, so the result callbacks and onCreateView share
     * one instance scoped to this fragment.
     */
    private val viewModel by viewModel<DocumentRequirementsViewModel>()

    /**
     * Launchers are registered as property initializers so registration happens during
     * construction, before the fragment reaches STARTED.
     */
    private val documentPickerLauncher =
        registerForActivityResult(androidx.activity.result.contract.b_2()) { uris ->
            val firstUri = uris.firstOrNull()
            // Only the first selected document is used; an empty list (cancelled or nothing
            // chosen) is reported as a selection failure.
            if (firstUri != null) {
                viewModel.onFileSelected(firstUri, FileTypeChecker.getFileTypeFromUri(firstUri))
            } else {
                viewModel.onFileSelectionFailed()
            }
        }

    private val mediaPickerLauncher =
        registerForActivityResult(androidx.activity.result.contract.c_2()) { uri ->
            if (uri != null) {
                viewModel.onFileSelected(uri, FileTypeChecker.getFileTypeFromUri(uri))
            } else {
                viewModel.onFileSelectionFailed()
            }
        }

    private val takePictureLauncher =
        registerForActivityResult(TakePictureContract()) { photoUri ->
            if (photoUri != null) {
                viewModel.onPictureTaken(photoUri, FileTypeChecker.getFileTypeFromUri(photoUri))
            } else {
                viewModel.onPictureCanceled()
            }
        }

    private val permissionLauncher =
        registerForActivityResult(androidx.activity.result.contract.e_2()) { isGranted ->
            viewModel.onPermissionResult(isGranted)
        }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Collected in viewModelScope, so it outlives the view, and each onCreateView starts one
        // more collection. Errors are dropped, so initialize only runs on emitted values.
        viewModel.userUseCase.repository.userDetails(false)
            .onEach { viewModel.initialize(it) }
            .catch {}
            .launchIn(viewModel.viewModelScope)
        viewModel.trackScreen(KycAnalytics.Events.KYC_SCREEN)

        val eventsChannel = viewModel.eventFlow

        viewLifecycleOwner.lifecycleScope.launch {
            // Effects are handled only while the view is at least STARTED, so navigation and
            // launcher calls never run while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventsChannel.collect { event ->
                    when (event) {
                        Effect.ShowHelp -> {
                            // context is null once detached; the effect is then ignored.
                            context?.let {
                                HelpSheetLauncher.show(it)
                            }
                        }

                        Effect.ShowError -> {
                            val message = getString(AppStrings.poa_errorMessage)
                            showToast(message)
                        }

                        TakePhoto -> {
                            context?.let {
                                // Granted opens the camera, denied is reported as a negative
                                // result, and otherwise the system prompt is shown via
                                // permissionLauncher.
                                checkCameraPermission(
                                    context = it,
                                    onPermissionGranted = viewModel::onCameraReadyToOpen,
                                    onPermissionDenied = { viewModel.onPermissionResult(false) },
                                    onRequestPermission = {
                                        permissionLauncher.launch(Manifest.permission.CAMERA)
                                    }
                                )
                            }
                        }

                        SelectFile -> {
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
                            // The view model supplies the target as a string; the camera writes
                            // the photo to this Uri.
                            val uri = Uri.parse(event.uriToSave)
                            takePictureLauncher.launch(uri)
                        }

                        is BackWithResult -> {
                            // Hands the chosen file back to the caller and leaves the retrieval graph.
                            val result = bundleOf(
                                "file_info" to AddressFileResult(
                                    fileUrl = event.fileUri,
                                    documentType = event.documentType,
                                    mimeType = event.mimeType
                                )
                            )
                            // The result is set before popping so the listener registered under
                            // "request_code_file" receives it.
                            parentFragmentManager.setFragmentResult(
                                "request_code_file",
                                result
                            )
                            // inclusive also removes the graph's own entry, leaving the whole
                            // retrieval flow.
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
        setViewCompositionStrategy(ViewCompositionStrategy.c_2)
        setContent {
            AppTheme {
                // Inside apply, this is the ComposeView, not the fragment.
                DocumentRequirementsScreen(viewModel = viewModel, attachedView = this)
            }
        }
    }
}

override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // A missing or null "file_info" Uri is treated as a cancelled picture.
    setFragmentResultListener(
        "request_code_photo"
    ) { key, bundle ->
        bundle.getParcelable<Uri>("file_info")?.let { uri ->
            viewModel.onPictureTaken(
                uri = uri,
                mimeType = FileTypeChecker.getFileTypeFromUri(uri)
            )
        } ?: viewModel.onPictureCanceled()
    }

}
}
