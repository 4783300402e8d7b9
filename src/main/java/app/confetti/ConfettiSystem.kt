/*
 * Spawns confetti on demand: construction installs addConfetti as the emitter's callback, and each
 * callback builds one Confetti at the configured location and appends it to particles. Each
 * particle gets a randomly picked size, shape and color, and a velocity drawn from the configured
 * speed and angle ranges.
 */
package app.confetti

import java.util.Random
import kotlin.math.cos
import kotlin.math.sin
import u7.Confetti
import x7.ConfettiConfig
import x7.Shape
import x7.Size
import x7.Vector
import y7.Location
import y7.Velocity

class ConfettiSystem(
    val location: Location,
    val velocity: Velocity,
    val sizes: Array<Size>,
    val shapes: Array<Shape>,
    val colors: IntArray,
    val config: ConfettiConfig,
    val emitter: ContinueClickListener
) {

    val active = true

    val random = Random()

    val gravity = Vector(0f, 0.01f)

    val particles = ArrayList<Confetti>()

    init {
        // Nothing is spawned until the emitter invokes this callback, and each invocation adds
        // exactly one particle.
        emitter.callback = ::addConfetti
    }

    private fun addConfetti() {

        val position = Vector(location.x, location.y)

        // The sizes, shapes and colors arrays must each be non-empty, because Random.nextInt(0)
        // throws IllegalArgumentException.
        val size = sizes[random.nextInt(sizes.size)]
        val shape = shapes[random.nextInt(shapes.size)]
        val color = colors[random.nextInt(colors.size)]
        val lifetime = config.lifetime

        val fadeOutSpeed = config.fadeOut
        val randomSpeed = velocity.let { vel ->
            val max = vel.maxSpeed
            // With no maxSpeed, the speed is fixed at minSpeed. Otherwise it is uniform in [min,
            // max): for example, min 2, max 6 and nextFloat 0.25 give 2 + 4 × 0.25 = 3.
            if (max == null) {
                vel.minSpeed
            } else {
                val min = vel.minSpeed
                val diff = max - min
                val fraction = diff * vel.random.nextFloat()
                min + fraction
            }
        }
        val randomDirection = velocity.let { velocity ->
            val max = velocity.maxAngle
            if (max == null) {
                velocity.minAngle
            } else {
                val min = velocity.minAngle
                val diff = max - min
                val fraction = diff * velocity.random.nextDouble()
                min + fraction
            }
        }
        // Converts from polar form with the angle in radians, so speed 3 at angle 0 gives (3, 0).
        val vx = cos(randomDirection).toFloat() * randomSpeed
        val vy = sin(randomDirection).toFloat() * randomSpeed
        val velocity = Vector(vx, vy)
        val rotationSpeed = config.rotate
        val horSway = config.sway
        // The local vector named velocity shadows the constructor property, so drag has to be read
        // through this.
        val drag = this.velocity.drag

        val particle = Confetti(
            position,
            color,
            size,
            shape,
            lifetime,
            fadeOutSpeed,
            Vector(0f, 0f),
            velocity,
            rotationSpeed,
            horSway,
            drag
        )
        particles.add(particle)
    }

}
