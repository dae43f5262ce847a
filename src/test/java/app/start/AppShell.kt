package app.start

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testsupport.AppDriver
import java.io.File

/**
 * Not a test (surefire skips the name): the app under Robolectric for a person, started by ./start.
 * It opens the app, lets the splash route on, prints the screen and writes its picture, then reads
 * commands from standard input: tap <id or text> | back | screen | quit.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppShell {
    @Test
    fun run() {
        val app = AppDriver().waitPastSplash()
        var shots = 0
        fun screen() {
            app.idle(500)
            println("screen: ${app.destinationName()}")
            app.texts().forEach { println("  $it") }
            val png = app.screenshot(File("target/start/screen-%02d.png".format(shots++)))
            println("picture: ${png.path}")
        }
        screen()
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> ")
            System.out.flush()
            val line = input.readLine()?.trim() ?: break
            val words = line.split(Regex("\\s+"), limit = 2)
            when (words[0]) {
                "" -> continue
                "quit", "exit" -> break
                "back" -> app.back()
                "screen" -> Unit
                "tap" -> if (!app.tap(words.getOrElse(1) { "" })) { println("nothing to tap: ${words.getOrNull(1)}"); continue }
                else -> { println("commands: tap <id or text> | back | screen | quit"); continue }
            }
            screen()
        }
    }
}
