/*
 * Wires the camera controller's collaborators together. The constructor and create() only store
 * five providers, and nothing is fetched until get(). get() reads each provider and passes the
 * values to newInstance, which is the single place that calls the IxsafenCameraControllerImpl
 * constructor. The only state kept between calls is the set of stored providers.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera;

import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.camerawrapper.CameraWrapper;
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.facedetector.FaceDetectorAvc;
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.recorder.RecorderWrapper;
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.recorder.persistentsurface.IsPersistentSurfaceSupportedUseCase;
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import com.ixsafen.javax.inject.Provider;

/**
 * Builds IxsafenCameraControllerImpl from five providers. Each get() fetches all five dependencies
 * and constructs a new controller, so callers get one controller per call unless they keep it.
 */
public final class IxsafenCameraControllerImpl_Factory implements Provider<IxsafenCameraControllerImpl> {
    /**
     * The fields are listed in a different order from the constructor, create() and newInstance().
     * Those three all take camera wrapper, recorder wrapper, persistent-surface use case, face
     * detector, then schedulers.
     */
    private final Provider<CameraWrapper> cameraWrapperProvider;
    private final Provider<FaceDetectorAvc> faceDetectorProvider;
    private final Provider<IsPersistentSurfaceSupportedUseCase> isPersistentSurfaceSupportedUseCaseProvider;
    private final Provider<RecorderWrapper> recorderWrapperProvider;
    private final Provider<SchedulersProvider> schedulersProvider;

    @Override // com.ixsafen.javax.inject.Provider
    public IxsafenCameraControllerImpl get() {
        // Providers are read in newInstance parameter order, one get() each. A provider that
        // creates instances gives each controller fresh collaborators, while one that caches makes
        // controllers share them.
        return newInstance(this.cameraWrapperProvider.get(), this.recorderWrapperProvider.get(), this.isPersistentSurfaceSupportedUseCaseProvider.get(), this.faceDetectorProvider.get(), this.schedulersProvider.get());
    }

    /**
     * Each parameter has a distinct type, so a reordered call fails to compile rather than wiring
     * the wrong dependency.
     */
    public IxsafenCameraControllerImpl_Factory(Provider<CameraWrapper> cameraWrapperProvider, Provider<RecorderWrapper> recorderWrapperProvider, Provider<IsPersistentSurfaceSupportedUseCase> isPersistentSurfaceSupportedUseCaseProvider, Provider<FaceDetectorAvc> faceDetectorProvider, Provider<SchedulersProvider> schedulersProvider) {
        this.cameraWrapperProvider = cameraWrapperProvider;
        this.recorderWrapperProvider = recorderWrapperProvider;
        this.isPersistentSurfaceSupportedUseCaseProvider = isPersistentSurfaceSupportedUseCaseProvider;
        this.faceDetectorProvider = faceDetectorProvider;
        this.schedulersProvider = schedulersProvider;
    }

    public static IxsafenCameraControllerImpl_Factory create(Provider<CameraWrapper> cameraWrapperProvider, Provider<RecorderWrapper> recorderWrapperProvider, Provider<IsPersistentSurfaceSupportedUseCase> isPersistentSurfaceSupportedUseCaseProvider, Provider<FaceDetectorAvc> faceDetectorProvider, Provider<SchedulersProvider> schedulersProvider) {
        return new IxsafenCameraControllerImpl_Factory(cameraWrapperProvider, recorderWrapperProvider, isPersistentSurfaceSupportedUseCaseProvider, faceDetectorProvider, schedulersProvider);
    }

    /**
     * Lets code that already holds the five dependencies build a controller without any providers.
     * The argument order matches the controller constructor.
     */
    public static IxsafenCameraControllerImpl newInstance(CameraWrapper cameraWrapper, RecorderWrapper recorderWrapper, IsPersistentSurfaceSupportedUseCase isPersistentSurfaceSupportedUseCase, FaceDetectorAvc faceDetectorAvc, SchedulersProvider schedulersProvider) {
        return new IxsafenCameraControllerImpl(cameraWrapper, recorderWrapper, isPersistentSurfaceSupportedUseCase, faceDetectorAvc, schedulersProvider);
    }
}
