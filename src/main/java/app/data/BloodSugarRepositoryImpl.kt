/*
 * Serves blood sugar readings and measurement conditions from two DAOs and keeps one preference
 * flag that records whether the default conditions were written. getConditions joins these
 * together: on subscription it checks the flag, writes the seven defaults if needed, sets the
 * flag, and only then streams the condition table. The other methods pass straight through to the
 * matching DAO.
 */
package app.data

import android.content.Context
import app.chart.PrefsHelper
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.BloodSugarDao
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.ConditionDao
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.BloodSugar
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.Condition
import io.reactivex.rxjava3.core.Completable as a_2
import io.reactivex.rxjava3.core.Flowable as g_2

class BloodSugarRepositoryImpl(
    private val bloodSugarDao: BloodSugarDao,
    private val conditionDao: ConditionDao,
    private val sharePref: PrefsHelper,
    private val context: Context,
) : BloodSugarSource {
    override fun isFirstUser(): Boolean {
        return sharePref.getBoolean(context, "is_first_user_bs")
    }

    /**
     * Builds a fresh list on each call. pos runs from 0 to 6 and min is 4.0 throughout. Five
     * entries use moderate 5.5 and max 7.0, while pos 3 uses 7.8 and 8.5 and pos 4 uses 4.7 and
     * 7.0.
     */
    override fun getDefaultConditions(): List<Condition> {
        return listOf(
            Condition(titleRes = R.string.title_default, min = 4.0f, moderate = 5.5f, max = 7.0f, pos = 0),
            Condition(titleRes = R.string.title_fasting, min = 4.0f, moderate = 5.5f, max = 7.0f, pos = 1),
            Condition(titleRes = R.string.title_before_a_meal, min = 4.0f, moderate = 5.5f, max = 7.0f, pos = 2),
            Condition(titleRes = R.string.title_after_a_meal_1, min = 4.0f, moderate = 7.8f, max = 8.5f, pos = 3),
            Condition(titleRes = R.string.title_after_a_meal_2, min = 4.0f, moderate = 4.7f, max = 7.0f, pos = 4),
            Condition(titleRes = R.string.title_asleep, min = 4.0f, moderate = 5.5f, max = 7.0f, pos = 5),
            Condition(titleRes = R.string.title_before_exercise, min = 4.0f, moderate = 5.5f, max = 7.0f, pos = 6),
        )
    }

    override fun setFirstUser(firstUser: Boolean) {
        sharePref.putBoolean(context, "is_first_user_bs", firstUser)
    }

    override fun deleteBloodSugarById(id: Long): a_2 {
        return bloodSugarDao.deleteBloodSugarById(id)
    }

    override fun getBloodSugars(): g_2<List<BloodSugar>> {
        return bloodSugarDao.getBloodSugars()
    }

    /**
     * The first read puts the default conditions into the table (once: setFirstUser(true) records
     * it), then streams the table.
     */
    override fun getConditions(): g_2<List<Condition>> {
        // defer checks the flag when each subscriber subscribes, not when getConditions is called,
        // so a Flowable built earlier still sees a later change to the flag.
        val seed = a_2.defer {
            // setFirstUser(true) runs only after a successful insert, so a failed insert leaves
            // the flag unset and the next subscription tries again.
            if (isFirstUser()) a_2.complete()
            else insertAllCondition(getDefaultConditions()).doOnComplete { setFirstUser(true) }
        }
        // The condition stream starts only once seeding completes; an insert error ends the
        // Flowable with that error and no rows.
        return seed.andThen(conditionDao.getConditions())
    }

    override fun insertAllCondition(conditions: List<Condition>): a_2 {
        return conditionDao.insertAllCondition(conditions)
    }

    override fun insertBloodSugar(sugar: BloodSugar?): a_2 {
        return bloodSugarDao.insertBloodSugar(sugar)
    }

    override fun updateBloodSugar(sugar: BloodSugar?): a_2 {
        return bloodSugarDao.updateBloodSugar(sugar)
    }

    override fun updateCondition(condition: Condition?): a_2 {
        return conditionDao.updateCondition(condition)
    }
}
