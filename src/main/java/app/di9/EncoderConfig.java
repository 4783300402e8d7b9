/*
 * Registers encoders with a ConfigBuilder, pairing each listed value class with the INSTANCE
 * singleton of its encoder in one configure call. The class keeps no state of its own; how the
 * builder stores the pairs, and what a repeated class would do, is left to ConfigBuilder. The
 * encoders shown in this package all cast their input to the class they are registered under, so a
 * key and its encoder must stay matched.
 */
package app.di9;

import data.encoding.config.ConfigBuilder;

public final class EncoderConfig
{
	/**
	 * Shared handle; the private constructor keeps it the only instance, and configure reads no
	 * instance state.
	 */
	public static final EncoderConfig INSTANCE = new EncoderConfig();

	private EncoderConfig()
	{
	}

	/**
	 * Every registration reads a static INSTANCE field, which runs that encoder class's static
	 * initializer on first access, so the first call loads all listed encoder classes and builds
	 * their field descriptors. Example: reaching ClassificationEncoder.INSTANCE runs its static
	 * block, creating four descriptors tagged 1 to 4; later calls reuse that singleton. Because
	 * encoders are singletons, configuring several builders hands each the same encoder objects.
	 */
	public final void configure(ConfigBuilder configBuilder)
	{
		// ProtobufEncoder.encode starts from the encoder stored under ClientContext.class and
		// throws EncodingException naming that class when its map has none, so this entry is where
		// an encoded message begins.
		configBuilder.registerEncoder(ClientContext.class, ClientContextEncoder.INSTANCE);
		// AppInfo is the type of ClientContext.appInfo; DetectorInfo, DetectionOptions and
		// ErrorInfo, the types of three more of its fields, are registered further down.
		configBuilder.registerEncoder(AppInfo.class, AppInfoEncoder.INSTANCE);
		configBuilder.registerEncoder(ModelDownloadEvent.class, ModelDownloadEventEncoder.INSTANCE);
		configBuilder.registerEncoder(DownloadStatus.class, DownloadStatusEncoder.INSTANCE);
		configBuilder.registerEncoder(DownloadOptions.class, DownloadOptionsEncoder.INSTANCE);
		configBuilder.registerEncoder(DownloadFailure.class, DownloadFailureEncoder.INSTANCE);
		configBuilder.registerEncoder(CustomModelOptions.class, CustomModelOptionsEncoder.INSTANCE);
		configBuilder.registerEncoder(CustomModelEvent.class, CustomModelEventEncoder.INSTANCE);
		configBuilder.registerEncoder(ImageLabelerOptions.class, ImageLabelerOptionsEncoder.INSTANCE);
		configBuilder.registerEncoder(ImageLabelingEvent.class, ImageLabelingEventEncoder.INSTANCE);
		configBuilder.registerEncoder(BalancesScaffold.class, BalancesScaffoldEncoder.INSTANCE);
		configBuilder.registerEncoder(AutoMlOptions.class, AutoMlOptionsEncoder.INSTANCE);
		// Type of ClientContext.detectorInfo.
		configBuilder.registerEncoder(DetectorInfo.class, DetectorInfoEncoder.INSTANCE);
		configBuilder.registerEncoder(TextRecognizerOptions.class, TextRecognizerOptionsEncoder.INSTANCE);
		configBuilder.registerEncoder(TextRecognitionEvent.class, TextRecognitionEventEncoder.INSTANCE);
		configBuilder.registerEncoder(BarcodeOptions.class, BarcodeOptionsEncoder.INSTANCE);
		// Type of ClientContext.options.
		configBuilder.registerEncoder(DetectionOptions.class, DetectionOptionsEncoder.INSTANCE);
		configBuilder.registerEncoder(ObjectDetectorOptions.class, ObjectDetectorOptionsEncoder.INSTANCE);
		configBuilder.registerEncoder(ObjectDetectionEvent.class, ObjectDetectionEventEncoder.INSTANCE);
		configBuilder.registerEncoder(ObjectInfo.class, ObjectInfoEncoder.INSTANCE);
		configBuilder.registerEncoder(FaceDetectorOptions.class, FaceDetectorOptionsEncoder.INSTANCE);
		configBuilder.registerEncoder(BarcodeEvent.class, BarcodeEventEncoder.INSTANCE);
		configBuilder.registerEncoder(FaceDetectionEvent.class, FaceDetectionEventEncoder.INSTANCE);
		configBuilder.registerEncoder(LandmarkOptions.class, LandmarkOptionsEncoder.INSTANCE);
		configBuilder.registerEncoder(ContourOptions.class, ContourOptionsEncoder.INSTANCE);
		configBuilder.registerEncoder(ClassificationOptions.class, ClassificationOptionsEncoder.INSTANCE);
		configBuilder.registerEncoder(TrackingOptions.class, TrackingOptionsEncoder.INSTANCE);
		configBuilder.registerEncoder(PoseDetectorOptions.class, PoseDetectorOptionsEncoder.INSTANCE);
		configBuilder.registerEncoder(PoseDetectionEvent.class, PoseDetectionEventEncoder.INSTANCE);
		configBuilder.registerEncoder(SegmenterOptions.class, SegmenterOptionsEncoder.INSTANCE);
		configBuilder.registerEncoder(SegmentationEvent.class, SegmentationEventEncoder.INSTANCE);
		// ClassificationEncoder casts its input to Classification, matching this key; any other
		// type reaching it would fail with ClassCastException. Its descriptors are category,
		// classificationConfidence, trackingId and labelCount, tagged 1 to 4.
		configBuilder.registerEncoder(Classification.class, ClassificationEncoder.INSTANCE);
		configBuilder.registerEncoder(LanguageIdOptions.class, LanguageIdOptionsEncoder.INSTANCE);
		configBuilder.registerEncoder(LanguageIdEvent.class, LanguageIdEventEncoder.INSTANCE);
		configBuilder.registerEncoder(TranslatorOptions.class, TranslatorOptionsEncoder.INSTANCE);
		configBuilder.registerEncoder(TranslationEvent.class, TranslationEventEncoder.INSTANCE);
		configBuilder.registerEncoder(SmartReplyOptions.class, SmartReplyOptionsEncoder.INSTANCE);
		configBuilder.registerEncoder(SmartReplyEvent.class, SmartReplyEventEncoder.INSTANCE);
		configBuilder.registerEncoder(EntityExtractorOptions.class, EntityExtractorOptionsEncoder.INSTANCE);
		configBuilder.registerEncoder(EntityExtractionEvent.class, EntityExtractionEventEncoder.INSTANCE);
		configBuilder.registerEncoder(DigitalInkOptions.class, DigitalInkOptionsEncoder.INSTANCE);
		configBuilder.registerEncoder(DigitalInkEvent.class, DigitalInkEventEncoder.INSTANCE);
		configBuilder.registerEncoder(InkStroke.class, InkStrokeEncoder.INSTANCE);
		configBuilder.registerEncoder(ImageInfo.class, ImageInfoEncoder.INSTANCE);
		configBuilder.registerEncoder(ImageFormat.class, ImageFormatEncoder.INSTANCE);
		configBuilder.registerEncoder(AccelerationConfig.class, AccelerationConfigEncoder.INSTANCE);
		configBuilder.registerEncoder(GpuSettings.class, GpuSettingsEncoder.INSTANCE);
		configBuilder.registerEncoder(NnapiSettings.class, NnapiSettingsEncoder.INSTANCE);
		configBuilder.registerEncoder(CpuSettings.class, CpuSettingsEncoder.INSTANCE);
		configBuilder.registerEncoder(AccelerationResult.class, AccelerationResultEncoder.INSTANCE);
		configBuilder.registerEncoder(BenchmarkResult.class, BenchmarkResultEncoder.INSTANCE);
		configBuilder.registerEncoder(BenchmarkEvent.class, BenchmarkEventEncoder.INSTANCE);
		configBuilder.registerEncoder(ValidationResult.class, ValidationResultEncoder.INSTANCE);
		configBuilder.registerEncoder(ValidationEvent.class, ValidationEventEncoder.INSTANCE);
		configBuilder.registerEncoder(DelegateInfo.class, DelegateInfoEncoder.INSTANCE);
		configBuilder.registerEncoder(DelegateFailure.class, DelegateFailureEncoder.INSTANCE);
		configBuilder.registerEncoder(InferenceStats.class, InferenceStatsEncoder.INSTANCE);
		configBuilder.registerEncoder(LatencyStats.class, LatencyStatsEncoder.INSTANCE);
		configBuilder.registerEncoder(DurationHistogram.class, DurationHistogramEncoder.INSTANCE);
		configBuilder.registerEncoder(PipelineInfo.class, PipelineInfoEncoder.INSTANCE);
		configBuilder.registerEncoder(PipelineStage.class, PipelineStageEncoder.INSTANCE);
		configBuilder.registerEncoder(SessionInfo.class, SessionInfoEncoder.INSTANCE);
		configBuilder.registerEncoder(SessionEvent.class, SessionEventEncoder.INSTANCE);
		configBuilder.registerEncoder(CameraInfo.class, CameraInfoEncoder.INSTANCE);
		configBuilder.registerEncoder(FrameInfo.class, FrameInfoEncoder.INSTANCE);
		configBuilder.registerEncoder(FrameEvent.class, FrameEventEncoder.INSTANCE);
		// Type of ClientContext.errorInfo.
		configBuilder.registerEncoder(ErrorInfo.class, ErrorInfoEncoder.INSTANCE);
		configBuilder.registerEncoder(ErrorDetails.class, ErrorDetailsEncoder.INSTANCE);
		configBuilder.registerEncoder(ResourceInfo.class, ResourceInfoEncoder.INSTANCE);
		configBuilder.registerEncoder(ResourceEvent.class, ResourceEventEncoder.INSTANCE);
		configBuilder.registerEncoder(MemoryInfo.class, MemoryInfoEncoder.INSTANCE);
		configBuilder.registerEncoder(MemoryEvent.class, MemoryEventEncoder.INSTANCE);
		configBuilder.registerEncoder(ThermalInfo.class, ThermalInfoEncoder.INSTANCE);
		configBuilder.registerEncoder(ThermalEvent.class, ThermalEventEncoder.INSTANCE);
		// StatsEventEncoder declares the same three fields as LogEventEncoder below, logEventKey,
		// eventCount and inferenceDurationStats tagged 1 to 3, but casts to StatsEvent, so each
		// key must stay with its own encoder.
		configBuilder.registerEncoder(StatsEvent.class, StatsEventEncoder.INSTANCE);
		configBuilder.registerEncoder(StatsSummary.class, StatsSummaryEncoder.INSTANCE);
		configBuilder.registerEncoder(ScannerInfo.class, ScannerInfoEncoder.INSTANCE);
		configBuilder.registerEncoder(ScannerEvent.class, ScannerEventEncoder.INSTANCE);
		configBuilder.registerEncoder(DocumentInfo.class, DocumentInfoEncoder.INSTANCE);
		configBuilder.registerEncoder(DocumentEvent.class, DocumentEventEncoder.INSTANCE);
		configBuilder.registerEncoder(ModuleInfo.class, ModuleInfoEncoder.INSTANCE);
		configBuilder.registerEncoder(ModuleEvent.class, ModuleEventEncoder.INSTANCE);
		// FaceDeviceEncoder's encode casts to CachedAsset, so this key matches it; its fields are
		// deviceInfos with tag 1 and errorInfo with tag 2.
		configBuilder.registerEncoder(CachedAsset.class, FaceDeviceEncoder.INSTANCE);
		// ModelInfoEncoder casts to ModelInfo and tags name, type, version and featureLevel 1 to
		// 4.
		configBuilder.registerEncoder(ModelInfo.class, ModelInfoEncoder.INSTANCE);
		configBuilder.registerEncoder(ModuleDownloadInfo.class, ModuleDownloadInfoEncoder.INSTANCE);
		configBuilder.registerEncoder(ModuleInstallInfo.class, ModuleInstallInfoEncoder.INSTANCE);
		configBuilder.registerEncoder(ModuleInstallEvent.class, ModuleInstallEventEncoder.INSTANCE);
		configBuilder.registerEncoder(ModuleStatus.class, ModuleStatusEncoder.INSTANCE);
		configBuilder.registerEncoder(ModuleFailure.class, ModuleFailureEncoder.INSTANCE);
		configBuilder.registerEncoder(MetricSample.class, MetricSampleEncoder.INSTANCE);
		// MetricsEncoder casts to Metrics; its fields numSamples, errorCode and metricResults take
		// tags 1, 2 and 3.
		configBuilder.registerEncoder(Metrics.class, MetricsEncoder.INSTANCE);
		configBuilder.registerEncoder(MetricResult.class, MetricResultEncoder.INSTANCE);
		configBuilder.registerEncoder(PlatformInfo.class, PlatformInfoEncoder.INSTANCE);
		configBuilder.registerEncoder(LabelInfo.class, LabelInfoEncoder.INSTANCE);
		configBuilder.registerEncoder(LabelResult.class, LabelResultEncoder.INSTANCE);
		configBuilder.registerEncoder(AutoMlEvent.class, AutoMlEventEncoder.INSTANCE);
		configBuilder.registerEncoder(TextBlockInfo.class, TextBlockInfoEncoder.INSTANCE);
		configBuilder.registerEncoder(TextLineInfo.class, TextLineInfoEncoder.INSTANCE);
		configBuilder.registerEncoder(CameraEvent.class, CameraEventEncoder.INSTANCE);
		configBuilder.registerEncoder(FaceMeshOptions.class, FaceMeshOptionsEncoder.INSTANCE);
		configBuilder.registerEncoder(FaceMeshEvent.class, FaceMeshEventEncoder.INSTANCE);
		// UnusedHolder, SpareHolder and ReservedPlaceholder declare no members, yet each is given
		// its own encoder here and below.
		configBuilder.registerEncoder(UnusedHolder.class, UnusedHolderEncoder.INSTANCE);
		configBuilder.registerEncoder(SubjectOptions.class, SubjectOptionsEncoder.INSTANCE);
		configBuilder.registerEncoder(SubjectEvent.class, SubjectEventEncoder.INSTANCE);
		configBuilder.registerEncoder(SubjectInfo.class, SubjectInfoEncoder.INSTANCE);
		configBuilder.registerEncoder(SpareHolder.class, SpareHolderEncoder.INSTANCE);
		configBuilder.registerEncoder(AutoMlModelInfo.class, AutoMlModelInfoEncoder.INSTANCE);
		configBuilder.registerEncoder(AutoMlResult.class, AutoMlResultEncoder.INSTANCE);
		configBuilder.registerEncoder(AutoMlStats.class, AutoMlStatsEncoder.INSTANCE);
		configBuilder.registerEncoder(FaceEventStats.class, FaceEventStatsEncoder.INSTANCE);
		configBuilder.registerEncoder(FaceResult.class, FaceResultEncoder.INSTANCE);
		configBuilder.registerEncoder(FaceCount.class, FaceCountEncoder.INSTANCE);
		configBuilder.registerEncoder(DeviceEvent.class, DeviceEventEncoder.INSTANCE);
		configBuilder.registerEncoder(DeviceState.class, DeviceStateEncoder.INSTANCE);
		configBuilder.registerEncoder(TranslationModelInfo.class, TranslationModelInfoEncoder.INSTANCE);
		configBuilder.registerEncoder(TranslationStats.class, TranslationStatsEncoder.INSTANCE);
		configBuilder.registerEncoder(TranslationFailure.class, TranslationFailureEncoder.INSTANCE);
		configBuilder.registerEncoder(TranslationRequest.class, TranslationRequestEncoder.INSTANCE);
		// LogEventEncoder casts to LogEvent; its descriptors mirror StatsEventEncoder's.
		configBuilder.registerEncoder(LogEvent.class, LogEventEncoder.INSTANCE);
		// DetectorEventEncoder casts to DetectorEvent; errorCode, imageInfo, isColdCall and
		// detectorOptions take tags 1 to 4.
		configBuilder.registerEncoder(DetectorEvent.class, DetectorEventEncoder.INSTANCE);
		configBuilder.registerEncoder(ReservedPlaceholder.class, ReservedPlaceholderEncoder.INSTANCE);
		configBuilder.registerEncoder(ImageStats.class, ImageStatsEncoder.INSTANCE);
	}
}
