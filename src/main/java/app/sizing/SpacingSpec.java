package app.sizing;

import I1.g_2;

import org.jetbrains.annotations.NotNull;

/**
 * Fixed size presets. Each one exposes a float size and a long from I1.a_2.g.
 */
public interface SpacingSpec {
    float getSize();

    long getPackedSize();

    /**
     * Singleton whose values are set once in the static block: size 52, packed from 28.
     */
    final class Large implements SpacingSpec {

        @NotNull
        public static final Large instance = new Large();
        public static final float size;
        public static final long packedSize;

        private Large() {
        }

        @Override
        public float getSize() {
            return size;
        }

        @Override
        public long getPackedSize() {
            return packedSize;
        }

        static {
            g_2.a_2 companion = g_2.b;
            size = 52;
            packedSize = I1.a_2.g(28);
        }
    }

    /**
     * Singleton with size 96, packed from 48. This is the largest preset.
     */
    final class Medium implements SpacingSpec {

        @NotNull
        public static final Medium instance = new Medium();
        public static final float size;
        public static final long packedSize;

        private Medium() {
        }

        @Override
        public float getSize() {
            return size;
        }

        @Override
        public long getPackedSize() {
            return packedSize;
        }

        static {
            g_2.a_2 companion = g_2.b;
            size = 96;
            packedSize = I1.a_2.g(48);
        }
    }

    /**
     * Singleton with size 40, packed from 22. The private constructor means it is reachable only
     * through instance.
     */
    final class Small implements SpacingSpec {

        @NotNull
        public static final Small instance = new Small();
        public static final float size;
        public static final long packedSize;

        private Small() {
        }

        @Override
        public float getSize() {
            return size;
        }

        @Override
        public long getPackedSize() {
            return packedSize;
        }

        static {
            g_2.a_2 companion = g_2.b;
            size = 40;
            packedSize = I1.a_2.g(22);
        }
    }
}
