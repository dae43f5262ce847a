package app.util

/**
 * Height conversion for the BMI in the CSV export: centimetres to metres, so 175 gives 1.75.
 */
object g3_2 {
    fun h(heightCm: Int): Float = heightCm / 100f
}
