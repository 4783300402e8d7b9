/*
 * Read-only access to four float components named x, y, z and w.
 */
package geometry;

public interface FloatQuad {
    float getX();
    float getY();
    float getZ();
    float getW();
}
