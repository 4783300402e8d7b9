/*
 * Fills an encoder registry with one object encoder per message class, calling config.a once for
 * each pair in a single pass. Every encoder is passed as its singleton INSTANCE, so each registry
 * entry points at a shared object. When config is an EncoderRegistry, each call stores the pair in
 * a HashMap keyed by the exact class and drops any value encoder under that key. ProtobufWriter
 * later finds these encoders only for values whose runtime class equals the key, not subclasses.
 * ProtobufCodec.encode needs a ProtoMessage entry in the map it is given.
 */
package protobuf.writer;

public final class EncoderConfig {

  /**
   * Shared singleton; the class keeps no state, so one instance serves every caller.
   */
  public static final EncoderConfig INSTANCE = new EncoderConfig();

  /**
   * Private, so INSTANCE is the only instance.
   */
  private EncoderConfig() {}

  /**
   * Registers each pair without checking for duplicates; with EncoderRegistry a repeated class
   * keeps only its last encoder, because HashMap.put replaces. The return value of config.a is
   * ignored, so the calls do not chain.
   */
  public void configure(Ub.a_2 config) {
    // ProtoMessage is the root type: ProtobufCodec.encode fetches this entry to start every
    // encoding.
    config.a(ProtoMessage.class, ProtoMessageEncoder.INSTANCE);
    config.a(SessionSummary.class, SessionSummaryEncoder.INSTANCE);
    config.a(EventSummary.class, EventSummaryEncoder.INSTANCE);
    config.a(MetricSummary.class, MetricSummaryEncoder.INSTANCE);
    config.a(UsageReport.class, UsageReportEncoder.INSTANCE);
    config.a(Heartbeat.class, HeartbeatEncoder.INSTANCE);
    config.a(Checkpoint.class, CheckpointEncoder.INSTANCE);
    config.a(StatsBatch.class, StatsBatchEncoder.INSTANCE);
    config.a(StackTrace.class, StackTraceEncoder.INSTANCE);
    config.a(BuildInfo.class, BuildInfoEncoder.INSTANCE);
    config.a(ProcessState.class, ProcessStateEncoder.INSTANCE);
    config.a(FrameInfo.class, FrameInfoEncoder.INSTANCE);
    config.a(GaugeBatch.class, GaugeBatchEncoder.INSTANCE);
    config.a(CounterBatch.class, CounterBatchEncoder.INSTANCE);
    config.a(MetricBatch.class, MetricBatchEncoder.INSTANCE);
    config.a(EventContext.class, EventContextEncoder.INSTANCE);
    config.a(ExperimentConfig.class, ExperimentConfigEncoder.INSTANCE);
    config.a(ConsentInfo.class, ConsentInfoEncoder.INSTANCE);
    config.a(DataPoint.class, DataPointEncoder.INSTANCE);
    config.a(ModelConfig.class, ModelConfigEncoder.INSTANCE);
    config.a(ModelStats.class, ModelStatsEncoder.INSTANCE);
    config.a(ModelMetadata.class, ModelMetadataEncoder.INSTANCE);
    config.a(EventBatch.class, EventBatchEncoder.INSTANCE);
    config.a(AppInfo.class, AppInfoEncoder.INSTANCE);
    config.a(OsInfo.class, OsInfoEncoder.INSTANCE);
    config.a(DeviceInfo.class, DeviceInfoEncoder.INSTANCE);
    config.a(SessionInfo.class, SessionInfoEncoder.INSTANCE);
    config.a(ClientInfo.class, ClientInfoEncoder.INSTANCE);
    config.a(TimeSpan.class, TimeSpanEncoder.INSTANCE);
    config.a(CounterValue.class, CounterValueEncoder.INSTANCE);
    config.a(SystemInfo.class, SystemInfoEncoder.INSTANCE);
    // LabelEncoder declares category=1, classificationConfidence=2, trackingId=3, labelCount=4.
    config.a(Label.class, LabelEncoder.INSTANCE);
    config.a(AnalyticsBatch.class, AnalyticsBatchEncoder.INSTANCE);
    config.a(AnalyticsEvent.class, AnalyticsEventEncoder.INSTANCE);
    config.a(SessionEvent.class, SessionEventEncoder.INSTANCE);
    config.a(LocaleInfo.class, LocaleInfoEncoder.INSTANCE);
    config.a(NetworkInfo.class, NetworkInfoEncoder.INSTANCE);
    config.a(ScreenInfo.class, ScreenInfoEncoder.INSTANCE);
    config.a(ProcessInfo.class, ProcessInfoEncoder.INSTANCE);
    config.a(MemoryInfo.class, MemoryInfoEncoder.INSTANCE);
    config.a(BatteryInfo.class, BatteryInfoEncoder.INSTANCE);
    config.a(StorageInfo.class, StorageInfoEncoder.INSTANCE);
    config.a(ThermalInfo.class, ThermalInfoEncoder.INSTANCE);
    config.a(SensorInfo.class, SensorInfoEncoder.INSTANCE);
    config.a(CpuInfo.class, CpuInfoEncoder.INSTANCE);
    config.a(RetryInfo.class, RetryInfoEncoder.INSTANCE);
    config.a(TimingInfo.class, TimingInfoEncoder.INSTANCE);
    config.a(QueueInfo.class, QueueInfoEncoder.INSTANCE);
    config.a(CacheInfo.class, CacheInfoEncoder.INSTANCE);
    config.a(NetworkStats.class, NetworkStatsEncoder.INSTANCE);
    config.a(ProbeResult.class, ProbeResultEncoder.INSTANCE);
    config.a(HealthInfo.class, HealthInfoEncoder.INSTANCE);
    config.a(PerfSample.class, PerfSampleEncoder.INSTANCE);
    config.a(MetricSample.class, MetricSampleEncoder.INSTANCE);
    config.a(Record.class, RecordEncoder.INSTANCE);
    config.a(BeneficiaryDetailsRequest.class, BeneficiaryDetailsRequestEncoder.INSTANCE);
    // Keyed by ReflectionFactory although the encoder is ErrorCodeEncoder; that encoder casts its
    // value to ReflectionFactory, so the key and the cast agree.
    config.a(ReflectionFactory.class, ErrorCodeEncoder.INSTANCE);
    config.a(MapBuilder.class, MapBuilderEncoder.INSTANCE);
    config.a(ClassReferenceFactory.class, ClassReferenceFactoryEncoder.INSTANCE);
    config.a(EventSource.class, EventSourceEncoder.INSTANCE);
    config.a(FeatureFlags.class, FeatureFlagsEncoder.INSTANCE);
    config.a(GetStartedSplashViewModel.class, GetStartedSplashViewModelEncoder.INSTANCE);
    config.a(PhoneVerificationAnalytics.class, PhoneVerificationAnalyticsEncoder.INSTANCE);
    config.a(Firmware.class, FirmwareEncoder.INSTANCE);
    // Key and encoder names need not match; each shown encoder casts its value to its key class,
    // so a key that differs from that cast fails with ClassCastException at encoding time.
    config.a(BriteRenExplainerViewModel.class, Observer.INSTANCE);
    config.a(BottomSheetContentState.class, CaptureProcessorLink.INSTANCE);
    config.a(NaughtyMerchantsViewModel.class, DeliveryAddressNavDirections.INSTANCE);
    config.a(CreatePocketResult.class, SaverNaughtyRuleEvent.INSTANCE);
    config.a(AssetsSection.class, AssetsSectionEncoder.INSTANCE);
    config.a(PocketDetailsState.class, CreatePocketViewModel.INSTANCE);
    config.a(ActivityFeedViewState.class, ActivityFeedViewStateEncoder.INSTANCE);
    config.a(CreateEditPocketState.class, SaverNaughtyRuleViewModel.INSTANCE);
    config.a(OnErrorHandler.class, TransitionCallback.INSTANCE);
    config.a(OnSuccessHandler.class, MotionTransitionListener.INSTANCE);
    // LogEventEncoder casts to SippLoadingViewModel, matching this key, and declares
    // logEventKey=1, eventCount=2, inferenceDurationStats=3.
    config.a(SippLoadingViewModel.class, LogEventEncoder.INSTANCE);
    // The cast target of ImageRecognitionEncoder, whose five tags run from errorCode=1 to
    // recognizerOptions=5.
    config.a(CreatePocketDepositViewModel.class, ImageRecognitionEncoder.INSTANCE);
    config.a(LazyListScope.class, LazyListScopeEncoder.INSTANCE);
    config.a(ActivityFeedViewModel2.class, SearchMerchantEvent.INSTANCE);
    config.a(CoroutineLauncher.class, SearchMerchantState.INSTANCE);
    config.a(CreatePocketDepositFragmentArgs.class, PaddingValues.INSTANCE);
    config.a(ContextInfo.class, ContextInfoEncoder.INSTANCE);
    config.a(EngagementInfo.class, EngagementInfoEncoder.INSTANCE);
    // ErrorInfoEncoder declares deviceInfos=1 and errorInfo=2 for this class.
    config.a(ErrorInfo.class, ErrorInfoEncoder.INSTANCE);
    // ModelInfoEncoder declares name=1, type=2, version=3, featureLevel=4 for this class.
    config.a(ModelInfo.class, ModelInfoEncoder.INSTANCE);
    config.a(ThrottleInfo.class, ThrottleInfoEncoder.INSTANCE);
    config.a(LatencyInfo.class, LatencyInfoEncoder.INSTANCE);
    config.a(UserInfo.class, UserInfoEncoder.INSTANCE);
    config.a(ResultInfo.class, ResultInfoEncoder.INSTANCE);
    config.a(ImageInfo.class, ImageInfoEncoder.INSTANCE);
    // Empty classes such as AudioInfo and DisplayInfo carry no fields but still get an entry, so
    // ProtobufWriter routes their values to this object encoder instead of the fallback.
    config.a(AudioInfo.class, AudioInfoEncoder.INSTANCE);
    config.a(DisplayInfo.class, DisplayInfoEncoder.INSTANCE);
    config.a(GpuInfo.class, GpuInfoEncoder.INSTANCE);
    config.a(SchemaInfo.class, SchemaInfoEncoder.INSTANCE);
    config.a(SourceInfo.class, SourceInfoEncoder.INSTANCE);
    config.a(AppState.class, AppStateEncoder.INSTANCE);
    config.a(ClientIdentifier.class, ClientIdentifierEncoder.INSTANCE);
    config.a(ApplicationState.class, ApplicationStateEncoder.INSTANCE);
    config.a(CrashReport.class, CrashReportEncoder.INSTANCE);
    config.a(Session.class, SessionEncoder.INSTANCE);
    config.a(TelemetryBatch.class, TelemetryBatchEncoder.INSTANCE);
    config.a(Diagnostic.class, DiagnosticEncoder.INSTANCE);
    config.a(RequestTrace.class, RequestTraceEncoder.INSTANCE);
    config.a(ResponseTrace.class, ResponseTraceEncoder.INSTANCE);
    config.a(PricesInfo.class, PricesInfoEncoder.INSTANCE);
    config.a(LaunchInfo.class, LaunchInfoEncoder.INSTANCE);
    config.a(ConfigInfo.class, ConfigInfoEncoder.INSTANCE);
    config.a(PipelineInfo.class, PipelineInfoEncoder.INSTANCE);
    config.a(PipelineStage.class, PipelineStageEncoder.INSTANCE);
    config.a(PipelineResult.class, PipelineResultEncoder.INSTANCE);
    config.a(UploadInfo.class, UploadInfoEncoder.INSTANCE);
    config.a(SettingsInfo.class, SettingsInfoEncoder.INSTANCE);
    config.a(DataSet.class, DataSetEncoder.INSTANCE);
    config.a(InstallInfo.class, InstallInfoEncoder.INSTANCE);
    config.a(LibraryInfo.class, LibraryInfoEncoder.INSTANCE);
    config.a(DownloadInfo.class, DownloadInfoEncoder.INSTANCE);
    config.a(DownloadStatus.class, DownloadStatusEncoder.INSTANCE);
    config.a(CreatePocketDepositEvent.class, CreatePocketDepositEventEncoder.INSTANCE);
    config.a(DetectionActionMetadata.class, DetectionActionMetadataEncoder.INSTANCE);
    config.a(DetectionResult.class, DetectionResultEncoder.INSTANCE);
    // DetectionEventEncoder casts to CreatePocketDepositAction, so this key matches it.
    config.a(CreatePocketDepositAction.class, DetectionEventEncoder.INSTANCE);
    config.a(BackPressedEvent.class, CreatePocketDepositAmountState.INSTANCE);
    // Order matters only when a class appears twice, because the later put wins.
    config.a(LeftCtaClickedEvent.class, AddressLinesListener.INSTANCE);
  }
}
