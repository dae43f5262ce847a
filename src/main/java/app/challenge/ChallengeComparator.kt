/*
 * Sorts started ChallengeModel items before unstarted ones: negating isStart makes started ones
 * false, and false sorts first.
 */
package app.challenge

import com.belsatec.bloodpressuremonitor.bpmonitor.model.challenge.ChallengeModel

class ChallengeComparator<T> : Comparator<T> {
  override fun compare(o1: T, o2: T): Int {
    return compareValues(
      !(o1 as ChallengeModel).isStart,
      !(o2 as ChallengeModel).isStart
    )
  }
}
