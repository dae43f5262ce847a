package testsupport

import androidx.work.impl.WorkManagerImpl
import org.junit.After
import org.koin.core.context.stopKoin

/**
 * Base of the tests that start the app. Robolectric starts MainApplication anew for each test in one
 * process, while Koin and WorkManager keep process-wide instances bound to the previous test's
 * application: each test drops them when done, so the next start builds its own.
 */
abstract class AppTest {
    @After
    fun stopAppSingletons() {
        stopKoin()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }
}
