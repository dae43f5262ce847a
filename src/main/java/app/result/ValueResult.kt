package app.result

import app.viewmodel2.a_2

/**
 * Joins ResultValue and a_2 over the same R without adding members.
 */
interface ValueResult<R> : ResultValue<R>, a_2<R>
