/*
 * Builds a GetFaceDetectionModuleAvailabilityUseCase from an SdkModule and two upstream providers,
 * one for a Play services ModuleInstallClient and one for an ML Kit FaceDetector. The constructor
 * and create() only store the three references, and nothing is resolved until get(). get() pulls a
 * value from each provider and hands them to the static factory method, which forwards them to the
 * module and runs the result through NullCheckHelper.checkNotNull before returning it.
 */
package com.ixsafen.android.sdk.capture.common.di;

import com.google.android.gms.common.moduleinstall.ModuleInstallClient;
import com.google.mlkit.vision.face.FaceDetector;
import com.ixsafen.android.sdk.capture.component.active.video.capture.domain.usecase.GetFaceDetectionModuleAvailabilityUseCase;
import com.ixsafen.javax.inject.Provider;

import preconditions.NullCheckHelper;

public final class SdkModule_ProvideFaceDetectionModuleAvailabilityUseCaseFactory implements Provider {
    private final SdkModule module;

    private final Provider<ModuleInstallClient> installClientProvider;

    private final Provider<FaceDetector> faceDetectionModelProvider;

    public SdkModule_ProvideFaceDetectionModuleAvailabilityUseCaseFactory(SdkModule module,
            Provider<ModuleInstallClient> installClientProvider,
            Provider<FaceDetector> faceDetectionModelProvider) {
        this.module = module;
        this.installClientProvider = installClientProvider;
        this.faceDetectionModelProvider = faceDetectionModelProvider;
    }

    @Override
    public GetFaceDetectionModuleAvailabilityUseCase get() {
        // Java evaluates arguments left to right, so the install client is fetched before the face
        // detector; both providers are asked again on every call.
        return provideFaceDetectionModuleAvailabilityUseCase(module, installClientProvider.get(), faceDetectionModelProvider.get());
    }

    public static SdkModule_ProvideFaceDetectionModuleAvailabilityUseCaseFactory create(SdkModule module,
            Provider<ModuleInstallClient> installClientProvider,
            Provider<FaceDetector> faceDetectionModelProvider) {
        return new SdkModule_ProvideFaceDetectionModuleAvailabilityUseCaseFactory(module, installClientProvider, faceDetectionModelProvider);
    }

    public static GetFaceDetectionModuleAvailabilityUseCase provideFaceDetectionModuleAvailabilityUseCase(
            SdkModule instance, ModuleInstallClient installClient, FaceDetector faceDetectionModel) {
        GetFaceDetectionModuleAvailabilityUseCase useCase = instance.provideFaceDetectionModuleAvailabilityUseCase(installClient, faceDetectionModel);
        NullCheckHelper.checkNotNull(useCase);
        return useCase;
    }
}
