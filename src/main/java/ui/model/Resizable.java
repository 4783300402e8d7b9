/*
 * Interface for objects that take a scale factor and a new width and height.
 */
package ui.model;

public interface Resizable {

  void setScale(float scale);

  void resize(float width, float height);
}
