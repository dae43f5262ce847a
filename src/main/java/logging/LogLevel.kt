/*
 * Declaration order sets severity, and Logger compares levels by this order.
 */
package logging

enum class LogLevel {
    DEBUG,
    INFO,
    ERROR,
    NONE,
}
