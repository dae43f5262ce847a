/*
 * Combines Kotlin's KCallable and Function contracts for one result type R.
 */
package app.result

import kotlin.Function as a_2
import kotlin.reflect.KCallable as ResultValue

interface ValueResult<R> : ResultValue<R>, a_2<R>
