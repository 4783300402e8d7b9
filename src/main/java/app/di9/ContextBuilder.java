/*
 * Mutable holder read by the ClientContext constructor; any field left unset is copied as null.
 */
package app.di9;

public final class ContextBuilder
{
	public DeviceInfo deviceInfo;
	public ModelState modelInfo;
	public AppInfo appInfo;
	public DetectorInfo detectorInfo;
	public DetectionOptions options;
	public ErrorInfo errorInfo;
}
