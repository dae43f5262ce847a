/*
 * Each c() call returns the calling thread's ThreadLocalRandom instance.
 */
package random

import he.a_2
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class RandomProvider : a_2() {
    override fun c(): Random = ThreadLocalRandom.current()
}
