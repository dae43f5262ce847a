/*
 * Filters messages by threshold: a message is logged when its level is at or above level. For
 * example, a level of INFO drops debug messages, and NONE blocks both debug and info.
 */
package logging

abstract class Logger(var level: LogLevel) {
    abstract fun log(level: LogLevel, msg: String)

    fun debug(msg: String) {
        logIfEnabled(LogLevel.DEBUG, msg)
    }

    fun logIfEnabled(lvl: LogLevel, msg: String) {
        if (level <= lvl) {
            log(lvl, msg)
        }
    }

    fun info(msg: String) {
        logIfEnabled(LogLevel.INFO, msg)
    }

    fun isEnabled(lvl: LogLevel): Boolean = level <= lvl
}
