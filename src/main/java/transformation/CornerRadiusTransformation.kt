package transformation

import coil.transform.RoundedCornersTransformation
import coil.transform.Transformation

/**
 * Rounds the image's four corners by [radius] pixels (the image preview's picture); Coil's rounded corners
 * do the work.
 */
class CornerRadiusTransformation(radius: Int) : Transformation by RoundedCornersTransformation(radius.toFloat())
