/*
 * Holds float keyframes with a scale and builds interpolated copies, in which each keyframe value
 * and the scale are computed by ThirdPartyBridge.mapValue.
 */
package app.animation2

import app.integration.ThirdPartyBridge

class FloatKeyframes(pointInfo: List<Map<Float, FloatKeyframe>>, val scale: Float = 1f) : animation.BaseKeyframes<FloatKeyframes.FloatKeyframe>(pointInfo) {

    class FloatKeyframe(val value: Float) : animation.BaseKeyframes.Keyframe {
        override fun interpolate(other: animation.BaseKeyframes.Keyframe?, fraction: Float): FloatKeyframe {
            // A null other, or one that is not a FloatKeyframe, falls back to 0f for both of its
            // value arguments.
            val previous = other as? FloatKeyframe
            return FloatKeyframe(ThirdPartyBridge.mapValue(value, previous?.value ?: 0f, fraction, previous?.value ?: 0f))
        }
    }

    override fun interpolate(drawingInfo: ArrayList<Map<Float, FloatKeyframe>>, other: animation.BaseKeyframes<*>?, fraction: Float): FloatKeyframes {
        // Unlike the keyframe cast, this cast throws if other is non-null but not a
        // FloatKeyframes; a null other uses scale 0f.
        val previous = other as FloatKeyframes?
        return FloatKeyframes(drawingInfo, ThirdPartyBridge.mapValue(scale, previous?.scale ?: 0f, fraction, previous?.scale ?: 0f))
    }
}
