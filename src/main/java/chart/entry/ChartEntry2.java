/*
 * Exposes one chart point as float x and y coordinates.
 */
package chart.entry;

public interface ChartEntry2{

   float getX();

   float getY();
}
