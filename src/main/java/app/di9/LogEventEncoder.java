/*
 * Singleton encoder for LogEvent values; its static initializer chains three field descriptors,
 * logEventKey, eventCount and inferenceDurationStats, tagged 1, 2 and 3.
 */
package app.di9;

import app.investments.util.HashUtils;

import data.encoding.FieldDescriptor;
import data.encoding.ObjectEncoder;
import data.encoding.ObjectEncoderContext;

import java.io.IOException;

public final class LogEventEncoder implements ObjectEncoder
{
	public static final LogEventEncoder INSTANCE;

	static
	{
		LogEventEncoder logEventEncoder = new LogEventEncoder();
		INSTANCE = logEventEncoder;
		// Each addTagAndNext call gets a PaddingValues holding the current field's tag, the
		// current builder and the next field's name, and returns the next builder; addTag handles
		// the last field.
		FieldDescriptor.Builder logEventKey = new FieldDescriptor.Builder("logEventKey");

		PaddingValues logEventKeyTag = new PaddingValues();
		logEventKeyTag.tag = 1;
		FieldDescriptor.Builder eventCount = HashUtils.addTagAndNext(logEventKeyTag, logEventKey, "eventCount");

		PaddingValues eventCountTag = new PaddingValues();
		eventCountTag.tag = 2;
		FieldDescriptor.Builder inferenceDurationStats = HashUtils.addTagAndNext(eventCountTag, eventCount, "inferenceDurationStats");

		PaddingValues inferenceDurationStatsTag = new PaddingValues();
		inferenceDurationStatsTag.tag = 3;
		HashUtils.addTag(inferenceDurationStatsTag, inferenceDurationStats);
	}

	private LogEventEncoder()
	{
	}

	@Override
	public final void encode(Object object, Object objectEncoderContext)
			throws IOException
	{
		// Input must be a LogEvent, or the cast throws ClassCastException.
		LogEvent event = (LogEvent)object;
		ObjectEncoderContext context = (ObjectEncoderContext)objectEncoderContext;

		// Always fails with a NullPointerException.
		throw null;
	}
}
