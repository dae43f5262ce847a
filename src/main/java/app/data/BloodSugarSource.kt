/*
 * Declares the blood sugar data contract: RxJava Completables for writes and Flowables for lists.
 * The first-user flag and the built-in condition defaults are plain synchronous calls.
 */
package app.data

import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.BloodSugar
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.Condition
import io.reactivex.rxjava3.core.Completable as a_2
import io.reactivex.rxjava3.core.Flowable as g_2

interface BloodSugarSource {
    /**
     * Returns a plain Boolean, unlike the stream methods, so the value is read on the calling
     * thread.
     */
    fun isFirstUser(): Boolean

    fun getDefaultConditions(): List<Condition>

    fun setFirstUser(firstUser: Boolean)

    fun deleteBloodSugarById(id: Long): a_2

    fun getBloodSugars(): g_2<List<BloodSugar>>

    fun getConditions(): g_2<List<Condition>>

    fun insertAllCondition(conditions: List<Condition>): a_2

    fun insertBloodSugar(sugar: BloodSugar?): a_2

    fun updateBloodSugar(sugar: BloodSugar?): a_2

    fun updateCondition(condition: Condition?): a_2
}
