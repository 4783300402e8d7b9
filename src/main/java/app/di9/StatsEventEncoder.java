/*
 * Singleton encoder for StatsEvent values with the same three fields and tags as LogEventEncoder:
 * logEventKey 1, eventCount 2, inferenceDurationStats 3.
 */
package app.di9;

import data.encoding.FieldDescriptor;
import data.encoding.ObjectEncoder;
import data.encoding.ObjectEncoderContext;

import app.investments.util.HashUtils;

import java.io.IOException;

public final class StatsEventEncoder implements ObjectEncoder
{
	public static final StatsEventEncoder INSTANCE;

	static
	{
		StatsEventEncoder statsEventEncoder = new StatsEventEncoder();
		INSTANCE = statsEventEncoder;

		// Each addTagAndNext call takes a fresh tag holder and the current builder plus the next
		// name and returns that next builder; the chain ends with addTag on
		// inferenceDurationStats.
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

	private StatsEventEncoder()
	{
	}

	@Override
	public final void encode(Object object, Object objectEncoderContext)
			throws IOException
	{
		// Only StatsEvent values pass this cast; a LogEvent would throw ClassCastException despite
		// the matching layout.
		StatsEvent event = (StatsEvent)object;
		ObjectEncoderContext context = (ObjectEncoderContext)objectEncoderContext;

		// Always fails with a NullPointerException.
		throw null;
	}
}
