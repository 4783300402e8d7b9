package theme

/** Chip colours by their hex value (PeltedorMomentsLinkCTAStyling's default link colour). */
enum class ChipColors(val hex: String) {
    COLOR_AD27FF("#AD27FF"),
}
