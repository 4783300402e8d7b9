/*
 * Singleton encoder for Metrics values; its static initializer declares numSamples, errorCode and
 * metricResults with tags 1, 2 and 3.
 */
package app.di9;

import data.encoding.FieldDescriptor;
import data.encoding.ObjectEncoder;
import data.encoding.ObjectEncoderContext;

import app.investments.util.HashUtils;

import java.io.IOException;

public final class MetricsEncoder implements ObjectEncoder
{
	public static final MetricsEncoder INSTANCE;

	static
	{
		MetricsEncoder metricsEncoder = new MetricsEncoder();
		INSTANCE = metricsEncoder;
		// Chained so each returned builder is the next field's: numSamples with tag 1 yields
		// errorCode's builder, tag 2 yields metricResults', and addTag takes the last with tag 3.
		FieldDescriptor.Builder numSamples = new FieldDescriptor.Builder("numSamples");

		PaddingValues numSamplesTag = new PaddingValues();
		numSamplesTag.tag = 1;
		FieldDescriptor.Builder errorCode = HashUtils.addTagAndNext(numSamplesTag, numSamples, "errorCode");

		PaddingValues errorCodeTag = new PaddingValues();
		errorCodeTag.tag = 2;
		FieldDescriptor.Builder metricResults = HashUtils.addTagAndNext(errorCodeTag, errorCode, "metricResults");

		PaddingValues metricResultsTag = new PaddingValues();
		metricResultsTag.tag = 3;
		HashUtils.addTag(metricResultsTag, metricResults);
	}

	private MetricsEncoder()
	{
	}

	@Override
	public final void encode(Object object, Object objectEncoderContext)
			throws IOException
	{
		// Input must be a Metrics instance and the context an ObjectEncoderContext.
		Metrics metrics = (Metrics)object;
		ObjectEncoderContext context = (ObjectEncoderContext)objectEncoderContext;

		// Always fails with a NullPointerException.
		throw null;
	}
}
