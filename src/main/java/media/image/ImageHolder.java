/*
 * Wraps one android.media.Image in a final field that is set at construction.
 */
package media.image;

import android.media.Image;

public final class ImageHolder {

  public final Image image;

  public ImageHolder(Image image) {

    this.image = image;
  }
}
