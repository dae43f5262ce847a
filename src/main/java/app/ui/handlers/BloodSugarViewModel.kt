package app.ui.handlers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.chart.SingleLiveEvent
import app.data.BloodSugarSource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.core2.AverageCallback
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.AverageBloodSugar
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.BloodSugar
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.Condition
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.ConditionItem
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.TypeCondition
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.UnitBloodSugar

/**
 * Loads readings and conditions from the repository on the io scheduler and publishes them as
 * LiveData; every subscription is tracked in disposables.
 */
class BloodSugarViewModel(
    val repository: BloodSugarSource
) : ViewModel() {

    val disposables = CompositeDisposable()
    val conditionItems = MutableLiveData<List<ConditionItem>>()
    val conditions = MutableLiveData<List<Condition>>()
    val bloodSugars = MutableLiveData<List<BloodSugar>>()
    val averages = MutableLiveData<List<AverageBloodSugar>>()
    val unitSelection = SingleLiveEvent<UnitBloodSugar>()

    @Suppress("CheckResult")
    fun loadBloodSugars() {
        // Results are delivered on the main thread because LiveData.value may only be set there.
        // Readings are shown newest first.
        repository.bloodSugars.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ sugars -> bloodSugars.value = sugars.sortedByDescending { it.createdAt } }
            ) { df -> df.printStackTrace() }
            .let { disposables.add(it) }
    }

    fun loadBloodSugarsByType(condition: Condition) {
        // Map the stored condition code to its type; unknown codes fall back to DEFAULT
        val type = when (condition.typeCondition) {
            0 -> TypeCondition.DEFAULT
            1 -> TypeCondition.FASTING
            2 -> TypeCondition.BEFORE_MEAL
            3 -> TypeCondition.AFTER_MEAL_1H
            4 -> TypeCondition.AFTER_MEAL_2H
            5 -> TypeCondition.ASLEEP
            6 -> TypeCondition.BEFORE_EXERCISE
            else -> TypeCondition.DEFAULT
        }
        // Readings are matched on the id of the mapped type, so an unknown condition code shows
        // the DEFAULT readings.
        repository.bloodSugars.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ sugers ->
                bloodSugars.value = sugers.filter { it.type == type.id }
                    .sortedByDescending { it.createdAt }
            }) { it.printStackTrace() }
            .let { disposables.add(it) }
    }

    val selectedCondition = MutableLiveData<Condition>()

    /**
     * AverageCallback handles averaging and publishing for the given condition, which may be null.
     */
    fun loadBloodSugarsByCondition(condition: Condition?) {
        repository.bloodSugars.subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(
                AverageCallback(
                    this,
                    condition,
                )
            ) { it.printStackTrace() }
            .let { disposables.add(it) }
    }

    @Suppress("CheckResult")
    fun loadConditions() {
        repository.conditions.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ conditions.value = it }
            ) { it.printStackTrace() }
            .let { disposables.add(it) }
    }

    @Suppress("CheckResult")
    fun updateCondition(condition: Condition) {
        // After a condition update succeeds, the readings are reloaded, not the conditions list.
        repository.updateCondition(condition)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loadBloodSugars() }
            ) { it.printStackTrace() }
            .let { disposables.add(it) }
    }

    /**
     * Disposing here stops pending repository streams from writing to LiveData after the ViewModel
     * is cleared.
     */
    override fun onCleared() {
        disposables.dispose()
    }

}
