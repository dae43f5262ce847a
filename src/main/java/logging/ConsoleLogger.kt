package logging

/**
 * Level NONE makes logIfEnabled skip every call except a NONE-level one.
 */
class ConsoleLogger : Logger(LogLevel.NONE) {

    // Discards every message.
    override fun log(level: LogLevel, msg: String) {
    }
}
