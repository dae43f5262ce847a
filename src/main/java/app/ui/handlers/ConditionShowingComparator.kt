/*
 * Sorts Condition items by isShowing descending, so showing ones (true) come before hidden ones,
 * and other element types throw ClassCastException.
 */
package app.ui.handlers

import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.Condition
import java.util.Comparator

class ConditionShowingComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues(
        (o2 as Condition).isShowing,
        (o1 as Condition).isShowing
    )
}
