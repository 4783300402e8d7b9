/*
 * An immutable pair of non-negative integer sizes, with value equality, a matching hash and a
 * "WxH" text form.
 */
package barcode.writer;

/**
 * Simply encapsulates a width and height.
 */
public final class Dimension {

    public final int width;
    public final int height;

    public Dimension(int width, int height) {
        // Negative sizes are rejected with no message; zero is allowed, e.g. new Dimension(0, 5).
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException();
        }
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof Dimension) {
            Dimension d = (Dimension) other;
            return this.width == d.width && this.height == d.height;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, 2x3 hashes to 2*32713+3 = 65429; equal dimensions always give equal hashes.
        return width * 32713 + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
