/*
 * Sorts BloodSugar items newest first by comparing o2 before o1, so a null createdAt sorts last
 * and a non-BloodSugar element throws.
 */
package app.ui.handlers

import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.BloodSugar
import java.util.Comparator

class BloodSugarCreatedAtComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues(
        (o2 as BloodSugar).createdAt,
        (o1 as BloodSugar).createdAt
    )
}
