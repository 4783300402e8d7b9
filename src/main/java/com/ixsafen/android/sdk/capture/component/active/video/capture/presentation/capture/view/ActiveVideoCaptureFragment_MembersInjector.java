/*
 * Fills the dependency fields of an ActiveVideoCaptureFragment from ten providers held by this
 * injector. injectMembers queries each provider once, in a fixed order, and hands each result to a
 * matching static inject method that writes straight into a fragment field from within this
 * package. The static methods can also be called on their own to set or replace a single field.
 * The injector holds no state besides the providers, so one injector can fill any number of
 * fragments.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.view;

import com.ixsafen.android.sdk.capture.common.result.HapticFeedback;
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.IxsafenCameraController;
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.util.SurfaceSizeProvider;
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.util.AvcTimer;
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.ActiveVideoCaptureViewModelImpl;
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.headturn.HeadTurnGuidanceViewModel;
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.IxsafenAnalytics;
import com.ixsafen.android.sdk.capture.internal.service.AnnouncementService;
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import com.ixsafen.dagger.MembersInjector;
import com.ixsafen.javax.inject.Provider;

public final class ActiveVideoCaptureFragment_MembersInjector implements MembersInjector<ActiveVideoCaptureFragment> {
  private final Provider<SurfaceSizeProvider> surfaceSizeProvider;

  private final Provider<IxsafenCameraController> cameraControllerProvider;

  private final Provider<HeadTurnGuidanceViewModel> headTurnGuidanceViewModelProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<IxsafenAnalytics> analyticsProvider;

  private final Provider<HapticFeedback> hapticFeedbackProvider;

  /**
   * There are two separate AvcTimer providers, one per timer field, so the start-recording delay
   * and the general delay can receive distinct timer objects.
   */
  private final Provider<AvcTimer> delayStartRecordingTimerProvider;

  private final Provider<AvcTimer> delayTimerProvider;

  private final Provider<AnnouncementService> announcementServiceProvider;

  /**
   * Provides the view model factory itself; this injector creates no view model from it.
   */
  private final Provider<ActiveVideoCaptureViewModelImpl.Factory> viewModelFactoryProvider;

  /**
   * Only stores the providers. None is queried until injectMembers runs, so dependencies are
   * resolved for each fragment at injection time.
   */
  public ActiveVideoCaptureFragment_MembersInjector(
      Provider<SurfaceSizeProvider> surfaceSizeProvider,
      Provider<IxsafenCameraController> cameraControllerProvider,
      Provider<HeadTurnGuidanceViewModel> headTurnGuidanceViewModelProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<IxsafenAnalytics> analyticsProvider,
      Provider<HapticFeedback> hapticFeedbackProvider,
      Provider<AvcTimer> delayStartRecordingTimerProvider, Provider<AvcTimer> delayTimerProvider,
      Provider<AnnouncementService> announcementServiceProvider,
      Provider<ActiveVideoCaptureViewModelImpl.Factory> viewModelFactoryProvider) {
    this.surfaceSizeProvider = surfaceSizeProvider;
    this.cameraControllerProvider = cameraControllerProvider;
    this.headTurnGuidanceViewModelProvider = headTurnGuidanceViewModelProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.hapticFeedbackProvider = hapticFeedbackProvider;
    this.delayStartRecordingTimerProvider = delayStartRecordingTimerProvider;
    this.delayTimerProvider = delayTimerProvider;
    this.announcementServiceProvider = announcementServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static counterpart of the constructor with the same parameter order. Because both timer
   * parameters have the type AvcTimer, swapping those two arguments would still compile but would
   * cross the two delay timers.
   */
  public static MembersInjector<ActiveVideoCaptureFragment> create(
      Provider<SurfaceSizeProvider> surfaceSizeProvider,
      Provider<IxsafenCameraController> cameraControllerProvider,
      Provider<HeadTurnGuidanceViewModel> headTurnGuidanceViewModelProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<IxsafenAnalytics> analyticsProvider,
      Provider<HapticFeedback> hapticFeedbackProvider,
      Provider<AvcTimer> delayStartRecordingTimerProvider, Provider<AvcTimer> delayTimerProvider,
      Provider<AnnouncementService> announcementServiceProvider,
      Provider<ActiveVideoCaptureViewModelImpl.Factory> viewModelFactoryProvider) {
    return new ActiveVideoCaptureFragment_MembersInjector(surfaceSizeProvider, cameraControllerProvider, headTurnGuidanceViewModelProvider, schedulersProvider, analyticsProvider, hapticFeedbackProvider, delayStartRecordingTimerProvider, delayTimerProvider, announcementServiceProvider, viewModelFactoryProvider);
  }

  /**
   * Each call overwrites all ten fields, so injecting a fragment that was already injected
   * replaces its dependencies with new provider results. If one provider's get throws, the fields
   * assigned before it stay set and the rest keep their earlier values.
   */
  @Override
  public void injectMembers(ActiveVideoCaptureFragment instance) {
    injectSurfaceSizeProvider(instance, surfaceSizeProvider.get());
    injectCameraController(instance, cameraControllerProvider.get());
    injectHeadTurnGuidanceViewModel(instance, headTurnGuidanceViewModelProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectHapticFeedback(instance, hapticFeedbackProvider.get());
    // These two lines follow the constructor's order: the start-recording timer comes from its own
    // provider and the delay timer from the other.
    injectDelayStartRecordingTimer(instance, delayStartRecordingTimerProvider.get());
    injectDelayTimer(instance, delayTimerProvider.get());
    injectAnnouncementService(instance, announcementServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field write with no null check, so a null argument leaves the field null.
   */
  public static void injectSurfaceSizeProvider(ActiveVideoCaptureFragment instance,
      SurfaceSizeProvider surfaceSizeProvider) {
    instance.surfaceSizeProvider = surfaceSizeProvider;
  }

  public static void injectCameraController(ActiveVideoCaptureFragment instance,
      IxsafenCameraController cameraController) {
    instance.cameraController = cameraController;
  }

  public static void injectHeadTurnGuidanceViewModel(ActiveVideoCaptureFragment instance,
      HeadTurnGuidanceViewModel headTurnGuidanceViewModel) {
    instance.headTurnGuidanceViewModel = headTurnGuidanceViewModel;
  }

  public static void injectSchedulersProvider(ActiveVideoCaptureFragment instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  public static void injectAnalytics(ActiveVideoCaptureFragment instance,
      IxsafenAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectHapticFeedback(ActiveVideoCaptureFragment instance,
      HapticFeedback hapticFeedback) {
    instance.hapticFeedback = hapticFeedback;
  }

  public static void injectDelayStartRecordingTimer(ActiveVideoCaptureFragment instance,
      AvcTimer delayStartRecordingTimer) {
    instance.delayStartRecordingTimer = delayStartRecordingTimer;
  }

  /**
   * Takes the same type as injectDelayStartRecordingTimer but sets a different field, so callers
   * must choose the method by purpose, not by type.
   */
  public static void injectDelayTimer(ActiveVideoCaptureFragment instance, AvcTimer delayTimer) {
    instance.delayTimer = delayTimer;
  }

  public static void injectAnnouncementService(ActiveVideoCaptureFragment instance,
      AnnouncementService announcementService) {
    instance.announcementService = announcementService;
  }

  /**
   * Stores the factory as given; nothing here calls it.
   */
  public static void injectViewModelFactory(ActiveVideoCaptureFragment instance,
      ActiveVideoCaptureViewModelImpl.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
