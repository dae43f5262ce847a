/*
 * Six blood pressure categories, ordered from hypotension to HYPERTENSIVE3.
 */
package app.models

enum class BloodPressureCategory {
        HYPOTENSION,
        NORMAL,
        ELEVATED,
        HYPERTENSIVE1,
        HYPERTENSIVE2,
        HYPERTENSIVE3,
}
