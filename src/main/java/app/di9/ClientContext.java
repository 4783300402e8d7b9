/*
 * Immutable snapshot of a ContextBuilder: the constructor copies its six references into final
 * fields, so reassigning builder fields later does not reach an existing context.
 */
package app.di9;

public final class ClientContext
{
	public final ModelState modelInfo;
	public final AppInfo appInfo;
	public final DeviceInfo deviceInfo;
	public final DetectorInfo detectorInfo;
	public final DetectionOptions options;
	public final ErrorInfo errorInfo;

	public ClientContext(ContextBuilder contextBuilder, EmptyPlaceholder emptyPlaceholder)
	{
		appInfo = contextBuilder.appInfo;
		deviceInfo = contextBuilder.deviceInfo;
		modelInfo = contextBuilder.modelInfo;
		detectorInfo = contextBuilder.detectorInfo;
		options = contextBuilder.options;
		errorInfo = contextBuilder.errorInfo;
	}
}
