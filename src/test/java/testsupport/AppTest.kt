package testsupport

import org.junit.After
import org.koin.core.context.stopKoin

/**
 * Base of the tests that start the app: Robolectric starts MainApplication anew for each test in
 * one process, and MainApplication refuses to start Koin twice, so each test stops it when done.
 */
abstract class AppTest {
    @After
    fun stopKoinAfterTest() {
        stopKoin()
    }
}
