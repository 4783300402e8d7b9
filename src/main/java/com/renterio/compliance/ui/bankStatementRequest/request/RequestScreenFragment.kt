/*
 * Shows the bank statement request screen as Compose content that renders the view model's uiState
 * and sends user actions to onUIAction. One-shot effects from the view model's actions flow become
 * work that needs the fragment: navigation, a help sheet, an error snackbar, a camera permission
 * check, or launching the camera and file pickers. Results from those launchers, and a photo URI
 * delivered through a fragment result, go back to the view model, so the fragment holds no screen
 * state of its own.
 */
package com.renterio.compliance.ui.bankStatementRequest.request

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.renterio.compliance.ui.successUpload.SuccessUploadSource
import com.renterio.platform.view.BaseFragment
import com.renterio.support.view.HelpSheetLauncher
import com.renterio.toast.SnackBarUtils
import designsystem.ListItemSlot
import app.imagecapture.TakePictureContract
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import device.info.CameraPermissionChecker
import app.resources2.AppStrings

class RequestScreenFragment : BaseFragment() {

    /**
     * Koin provides the view model, so it outlives view recreation and its uiState may already
     * hold Content when onCreateView runs again.
     */
    private val viewModel by viewModel<RequestScreenViewModel>()

    /**
     * Activity result launchers must be registered before the fragment reaches STARTED, which is
     * why all four are property initializers; a null or empty selection is ignored here.
     */
    private val photoPickerLauncher =
        registerForActivityResult(androidx.activity.result.contract.c_2()) { uris ->
            if (!uris.isNullOrEmpty()) viewModel.onPhotoSelectedFromGallery(uris)
        }

    /**
     * The returned URI is wrapped in a one-item list and passed on without a check.
     */
    private val cameraLauncher =
        registerForActivityResult(TakePictureContract()) { uri ->
            viewModel.onPhotosSelectedFromCamera(listOf(uri))
        }

    /**
     * Launched with the MIME types of a PDF or an image; several URIs may come back, and they take
     * the same path as gallery photos.
     */
    private val documentPickerLauncher = registerForActivityResult(
        androidx.activity.result.contract.b_2()
    ) { uris ->
        if (uris.isNotEmpty()) viewModel.onPhotoSelectedFromGallery(uris)
    }

    /**
     * Used only when camera permission is denied, as an image-only fallback; its single URI takes
     * the same path as a camera shot.
     */
    private val contentPickerLauncher = registerForActivityResult(
        androidx.activity.result.contract.e_2()
    ) { uri ->
        if (uri != null) viewModel.onPhotosSelectedFromCamera(listOf(uri))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Loads only when no Content is held yet, so returning from the back stack does not call
        // loadData again.
        if (viewModel.uiState.value !is RequestUiState.Content) {
            viewModel.loadData()
        }

        val actions = viewModel.actions
        val lifecycleOwner = viewLifecycleOwner
        // Tied to the view lifecycle and STARTED, so collection pauses while stopped and ends with
        // the view; each new view starts its own collector.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                actions.collect { event ->
                    when (event) {
                        ToUploadSuccessEffect -> {
                            findNavController().navigate(
                                RequestScreenDestinations.toUploadSuccessFragment(
                                    SuccessUploadSource.BANK_STATEMENT_REQUEST
                                )
                            )
                        }

                        RequestScreenEffect.ShowHelpEffect -> {
                            HelpSheetLauncher.show(requireContext())
                        }

                        BackEffect -> {
                            findNavController().u()
                        }

                        RequestScreenEffect.ShowErrorToastEffect -> {
                            SnackBarUtils.showError(
                                this@RequestScreenFragment,
                                getString(AppStrings.bankStatementDocumentRequest_requestScreenErrorMessage)
                            )
                        }

                        is ToImagePreviewEffect -> {
                            findNavController().navigate(
                                RequestScreenDestinations.toImagePreview(event.uri)
                            )
                        }

                        RequestScreenEffect.OpenCameraEffect -> {
                            // Skipped when the fragment has no context.
                            context?.let {
                                // Granted leads to onCameraReadyToOpen, denied falls back to the
                                // image picker, and permanently denied shows a dialog pointing to
                                // settings.
                                CameraPermissionChecker.checkCameraPermission(
                                    context = it,
                                    onCameraReadyToOpen = viewModel::onCameraReadyToOpen,
                                    onCameraDenied = {
                                        contentPickerLauncher.launch("image/*")
                                    },
                                    onCameraPermanentlyDenied = {
                                        PermissionUtils.showCameraAccessRequiredDialogWithSettings(requireContext())
                                    }
                                )
                            }
                        }

                        is OpenCamera -> {
                            // The view model supplies the target URI as a string; the captured
                            // photo is written there.
                            cameraLauncher.launch(Uri.parse(event.uriToSave))
                        }

                        SelectFileEffect -> {
                            documentPickerLauncher.launch(arrayOf("application/pdf", "image/*"))
                        }
                    }
                }
            }
        }

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(androidx.compose.ui.platform.g_2.c_2)
            // collectAsState recomposes the screen on every uiState emission.
            setContent {
                ListItemSlot {
                    RequestScreen(
                        state = viewModel.uiState.collectAsState().value,
                        onAction = viewModel::onUIAction
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up once the view exists; a bundle without "key_photo_uri" is ignored.
        setFragmentResultListener(
            requestKey = "request_code_photo",
            listener = { _, bundle ->
                val uri = bundle.getString("key_photo_uri")
                if (uri != null) {
                    viewModel.onImageSelected(uri)
                }
            }
        )
    }
}
