/*
 * Sorts BloodSugar items newest first by comparing p1 before p0, so a null createdAt sorts last
 * and a non-BloodSugar element throws.
 */
package app.ui.handlers

import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.BloodSugar
import java.util.Comparator

class BloodSugarCreatedAtDescComparator<T> : Comparator<T> {
    override fun compare(p0: T, p1: T): Int = compareValues(
        (p1 as BloodSugar).createdAt,
        (p0 as BloodSugar).createdAt
    )
}
