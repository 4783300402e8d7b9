package app.chart3

import T0.A_2
import T0.t_2

// Vertical gradient from half-transparent to fully transparent in the given color.
fun gradientBrush(color: Long): ie.a_2 {
    // Only the start stop uses this alpha. The end stop gets 0f.
    val alpha = 0.5f
    val brush = t_2.a_2.b(
        t_2.a,
        listOf(
            A_2.a(A_2.c(alpha, color)),
            A_2.a(A_2.c(0f, color)),
        )
    )

    return ie.a_2(brush)
}
