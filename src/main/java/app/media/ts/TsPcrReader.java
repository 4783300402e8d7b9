/*
 * Holds per-pid state for reading PCR values: a scratch buffer, a timestamp adjuster built with 0,
 * first and last PCR values, a duration and several flags.
 */
package app.media.ts;

import app.dispatch7.StreamInput;
import app.media.common.PacketConstants;
import app.media.common.ReadBuffer;
import app.media.common.TimestampAdjuster;

public final class TsPcrReader {

  public final ReadBuffer scratch;
  public final int pid;
  public long durationUs;
  public boolean seenPacket;
  public boolean hasPcr;
  public long firstPcrValue;
  public long lastPcrValue;
  public boolean loaded;

    public final TimestampAdjuster timestampAdjuster;

  public TsPcrReader(int pid) {
    this.pid = pid;
    timestampAdjuster = new TimestampAdjuster(0L);
    // The first and last PCR values and the duration all start at the same sentinel, and the
    // constructor does not replace it.
    firstPcrValue = -9223372036854775807L;
    lastPcrValue = -9223372036854775807L;
    durationUs = -9223372036854775807L;
    scratch = new ReadBuffer();
  }

  public final void readPcr(StreamInput input) {
    // Drop the scratch data and rewind the input's peek position.
    byte[] buffer = PacketConstants.EMPTY_BYTE_ARRAY;
    scratch.setData(buffer.length, buffer);
    hasPcr = true;
    input.peekPosition = 0;
  }
}
