/*
 * Adapts a java.util.Random supplied by subclasses to the RandomNumbers API, calling getRandom()
 * afresh for every value.
 */
package app.random;

import java.util.Random;

import org.jetbrains.annotations.NotNull;

public abstract class RandomSourceBase extends RandomNumbers {
    @NotNull
    public abstract Random getRandom();

    // Upper bitCount bits of a random int; 0 when bitCount is 0.
    @Override
    public final int nextBits(int bitCount) {
        // The mask -bitCount >> 31 is all ones for bitCount 1 to 32 and zero for 0. It is needed
        // because Java masks shift counts, so >>> 32 would return the whole int. Example: bitCount
        // 8 gives nextInt() >>> 24, a value from 0 to 255.
        return -bitCount >> 31 & getRandom().nextInt() >>> 32 - bitCount;
    }

    @Override
    public final int nextInt2() {
        return getRandom().nextInt();
    }

    @Override
    public final float nextFloat2() {
        return getRandom().nextFloat();
    }

    @Override
    public final double nextDouble2() {
        return getRandom().nextDouble();
    }

    @Override
    public final int nextIntBounded(int bound) {
        return getRandom().nextInt(bound);
    }
}
