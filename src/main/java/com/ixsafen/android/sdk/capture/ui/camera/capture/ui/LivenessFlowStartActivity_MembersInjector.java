/*
 * Fills the six injected fields of a LivenessFlowStartActivity after the activity exists. The
 * configuration interactor and performance analytics are set through static setters on
 * BaseActivity_MembersInjector. The permissions manager, presenter, liveness service and config
 * use this class's own static setters. injectMembers takes one value from each provider per call,
 * in a fixed order.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui;

import com.ixsafen.android.sdk.capture.IxsafenConfig;
import com.ixsafen.android.sdk.capture.common.permissions.RuntimePermissionsManager;
import com.ixsafen.android.sdk.capture.config.ConfigurationInteractor;
import com.ixsafen.android.sdk.capture.internal.performance.PerformanceAnalytics;
import com.ixsafen.android.sdk.capture.ui.BaseActivity_MembersInjector;
import com.ixsafen.android.sdk.capture.ui.camera.document.liveness.DocumentLivenessService;
import com.ixsafen.dagger.MembersInjector;
import com.ixsafen.javax.inject.Provider;

public final class LivenessFlowStartActivity_MembersInjector implements MembersInjector<LivenessFlowStartActivity> {
    /**
     * None of these providers is queried until injectMembers runs.
     */
    private final Provider<ConfigurationInteractor> configurationInteractorProvider;
    private final Provider<DocumentLivenessService> livenessServiceProvider;
    private final Provider<IxsafenConfig> ixsafenConfigProvider;
    private final Provider<PerformanceAnalytics> performanceAnalyticsProvider;
    private final Provider<CaptureFlowPresenter> presenterProvider;
    private final Provider<RuntimePermissionsManager> runtimePermissionsManagerProvider;

    /**
     * Provider order is configuration, performance analytics, permissions, presenter, liveness
     * service, Ixsafen config. All six types differ, so a swapped pair fails to compile rather than
     * mis-injecting.
     */
    public LivenessFlowStartActivity_MembersInjector(Provider<ConfigurationInteractor> provider, Provider<PerformanceAnalytics> provider2, Provider<RuntimePermissionsManager> provider3, Provider<CaptureFlowPresenter> provider4, Provider<DocumentLivenessService> provider5, Provider<IxsafenConfig> provider6) {
        this.configurationInteractorProvider = provider;
        this.performanceAnalyticsProvider = provider2;
        this.runtimePermissionsManagerProvider = provider3;
        this.presenterProvider = provider4;
        this.livenessServiceProvider = provider5;
        this.ixsafenConfigProvider = provider6;
    }

    public static MembersInjector<LivenessFlowStartActivity> create(Provider<ConfigurationInteractor> provider, Provider<PerformanceAnalytics> provider2, Provider<RuntimePermissionsManager> provider3, Provider<CaptureFlowPresenter> provider4, Provider<DocumentLivenessService> provider5, Provider<IxsafenConfig> provider6) {
        // create only forwards to the constructor and keeps its parameter order.
        return new LivenessFlowStartActivity_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static void injectLivenessService(LivenessFlowStartActivity livenessFlowStartActivity, DocumentLivenessService documentLivenessService) {
        // Each static setter stores its value as given, null included. A caller can set a single
        // field this way without providers.
        livenessFlowStartActivity.livenessService = documentLivenessService;
    }

    public static void injectIxsafenConfig(LivenessFlowStartActivity livenessFlowStartActivity, IxsafenConfig ixsafenConfig) {
        livenessFlowStartActivity.ixsafenConfig = ixsafenConfig;
    }

    public static void injectPresenter(LivenessFlowStartActivity livenessFlowStartActivity, CaptureFlowPresenter captureFlowPresenter) {
        livenessFlowStartActivity.presenter = captureFlowPresenter;
    }

    public static void injectRuntimePermissionsManager(LivenessFlowStartActivity livenessFlowStartActivity, RuntimePermissionsManager runtimePermissionsManager) {
        livenessFlowStartActivity.runtimePermissionsManager = runtimePermissionsManager;
    }

    public final void injectMembers(LivenessFlowStartActivity livenessFlowStartActivity) {
        // The two base activity fields are set first, then the activity's own fields. Each
        // provider is called once per injection. If one throws, fields set before it keep their
        // new values and later ones are left as they were.
        BaseActivity_MembersInjector.injectConfigurationInteractor(livenessFlowStartActivity, this.configurationInteractorProvider.get());
        BaseActivity_MembersInjector.injectPerformanceAnalytics(livenessFlowStartActivity, this.performanceAnalyticsProvider.get());
        injectRuntimePermissionsManager(livenessFlowStartActivity, this.runtimePermissionsManagerProvider.get());
        // The presenter comes from its provider, which may be CaptureFlowPresenter_Factory; that
        // factory returns a new presenter on every get.
        injectPresenter(livenessFlowStartActivity, this.presenterProvider.get());
        injectLivenessService(livenessFlowStartActivity, this.livenessServiceProvider.get());
        injectIxsafenConfig(livenessFlowStartActivity, this.ixsafenConfigProvider.get());
    }
}
