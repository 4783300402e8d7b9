package app.media.ts;

import java.io.IOException;

import app.dispatch7.BinarySeeker;
import app.dispatch7.StreamInput;
import app.media.common.PacketConstants;
import app.media.common.ReadBuffer;
import app.media.common.TimestampAdjuster;

/** A {@link BinarySeeker} implementation for MPEG TS streams. */
public final class TsSeekingSource extends BinarySeeker {

  /**
   * Creates a new instance for the given stream parameters.
   *
   * @param timestampAdjuster The {@link TimestampAdjuster}.
   * @param pcrPid The pid of the ts stream to read timestamps from.
   */
  public TsSeekingSource(
      TimestampAdjuster timestampAdjuster,
      long streamStartPosition,
      long streamEndPosition,
      int pcrPid,
      int maxTimGap) {

    // 188L matches the packet length used when scanning in TsTimestampSeeker.
    super(
        new SeekMap(),
        new TsTimestampSeeker(pcrPid, timestampAdjuster, maxTimGap),
        streamStartPosition,
        0,
        streamStartPosition + 1,
        0,
        streamEndPosition,
        188L,
        940);
  }

  /** Searches the TS packets read from the input for timestamps. */
  public static final class TsTimestampSeeker implements BinarySeeker.TimestampSeeker {

    private final int pid;
    private final TimestampAdjuster timestampAdjuster;
    private final int searchBytes;
    private final ReadBuffer scratch;

    public TsTimestampSeeker(int pid, TimestampAdjuster timestampAdjuster, int searchBytes) {
      this.pid = pid;
      this.timestampAdjuster = timestampAdjuster;
      this.searchBytes = searchBytes;
      scratch = new ReadBuffer();
    }

    @Override
    public void startSeek() {
      // Resets scratch to an empty array so that no bytes from an earlier search are reused.
      byte[] buffer = PacketConstants.EMPTY_BYTE_ARRAY;
      scratch.setData(buffer.length, buffer);
    }

    @Override
    public SeekOutcome searchForTimestamp(StreamInput input, long targetTimestampUs)
        throws IOException {
      // Never reads past the input. For example, with searchBytes 1000 and 600 bytes left, only
      // 600 are read.
      int bytesToSearch = (int) Math.min(searchBytes, input.length - input.position);
      long initialInputPosition = input.position;
      // Read TS packets into the scratch array.
      scratch.reserve(bytesToSearch);
      input.readFully(scratch.data, 0, bytesToSearch, false);
      int searchEndIndex = scratch.limit;

      long largestTimestampUs = -1L;
      long largestTimestampEndOffset = -1L;
      // -9223372036854775807L marks "no PCR yet"; readPcr results equal to it count as no PCR.
      long smallestTimestampUs = -9223372036854775807L;
      while (scratch.bytesLeft() >= 188) {

        byte[] data = scratch.data;
        // Find the first packet.
        int startOfPacket = scratch.position;
        // 71 (0x47) is the TS sync byte. If it is not found, startOfPacket reaches searchEndIndex
        // and the check below ends the loop.
        while (startOfPacket < searchEndIndex && data[startOfPacket] != 71) {
          startOfPacket++;
        }

        int endOfPacket = startOfPacket + 188;

        // A partial packet at the end of the buffer is never parsed.
        if (endOfPacket > searchEndIndex) {
          break;
        }

        long pcrValue = TsParsing.readPcr(scratch, startOfPacket, pid);

        if (pcrValue != -9223372036854775807L) {
          long pcrTimeUs = timestampAdjuster.adjustTimestamp(pcrValue);
          if (pcrTimeUs > targetTimestampUs) {
            if (smallestTimestampUs == -9223372036854775807L) {
              // The first PCR read is > targetTimestampUs.
              return SeekOutcome.foundAtStart(pcrTimeUs, initialInputPosition);
            }
            // Seeks back to the start of the last packet whose PCR was not after the target.
            return SeekOutcome.seekTo(initialInputPosition + largestTimestampEndOffset);
          } else if (pcrTimeUs + 100000L > targetTimestampUs) {
            return SeekOutcome.seekTo(initialInputPosition + startOfPacket);
          }
          smallestTimestampUs = pcrTimeUs;
          largestTimestampEndOffset = startOfPacket;
        }
        scratch.setPosition(endOfPacket);
        // Offset just past the last whole packet scanned. foundAtEnd resumes from there.
        largestTimestampUs = endOfPacket;
      }
      if (smallestTimestampUs != -9223372036854775807L) {
        // We found at least one PCR in the range read and they were all < targetTimestampUs.
        return SeekOutcome.foundAtEnd(
            smallestTimestampUs, initialInputPosition + largestTimestampUs);
      } else {
        // We did not find any PCR in the range read.
        return SeekOutcome.NO_TIMESTAMP;
      }
    }
  }
}
