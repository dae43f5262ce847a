package app.ui.handlers

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.chart.SingleLiveEvent
import app.data.BloodSugarSource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import com.belsatec.bloodpressuremonitor.bpmonitor.R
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
    val repository: BloodSugarSource,
    // Koin hands the application in (AdditionalModule); nothing here needs it yet.
    val application: Application? = null,
) : ViewModel() {

    val disposables = CompositeDisposable()
    private var readingsSubscription: Disposable? = null
    private var averagesSubscription: Disposable? = null
    val conditionItems = MutableLiveData<List<ConditionItem>>()
    val conditions = MutableLiveData<List<Condition>>()
    val bloodSugars = MutableLiveData<List<BloodSugar>>()
    val averages = MutableLiveData<List<AverageBloodSugar>>()
    val unitSelection = SingleLiveEvent<UnitBloodSugar>()

    @Suppress("CheckResult")
    fun loadBloodSugars() {
        // Results are delivered on the main thread because LiveData.value may only be set there.
        // Readings are shown newest first.
        readingsSubscription?.let { disposables.remove(it) }
        repository.bloodSugars.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ sugars -> bloodSugars.value = sugars.sortedByDescending { it.createdAt } }
            ) { df -> df.printStackTrace() }
            .let {
                readingsSubscription = it
                disposables.add(it)
            }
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
        readingsSubscription?.let { disposables.remove(it) }
        repository.bloodSugars.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ sugers ->
                bloodSugars.value = sugers.filter { it.typeCondition == type }
                    .sortedByDescending { it.createdAt }
            }) { it.printStackTrace() }
            .let {
                readingsSubscription = it
                disposables.add(it)
            }
    }

    val selectedCondition = MutableLiveData<Condition>()

    /**
     * averagesOf handles averaging for the given condition; a null condition publishes nothing.
     */
    fun loadBloodSugarsByCondition(condition: Condition?) {
        averagesSubscription?.let { disposables.remove(it) }
        repository.bloodSugars.subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { averages.postValue(averagesOf(it, condition ?: return@subscribe)) }
            ) { it.printStackTrace() }
            .let {
                averagesSubscription = it
                disposables.add(it)
            }
    }

    @Suppress("CheckResult")
    fun loadConditions() {
        repository.conditions.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ conditions.value = it; conditionItems.value = it.map { c -> ConditionItem(c) } }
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

    /**
     * The unit values are shown in: that of the reading saved last (on the first load, that of the
     * newest reading; mg/dL while there is none).
     */
    val unit = MutableLiveData<UnitBloodSugar>()

    /** The stored condition of the type that getConditions asked for (the reading being edited). */
    val setupSugar = MutableLiveData<Condition>()

    /** The same value under the name the condition lookup publishes to. */
    val currentCondition: MutableLiveData<Condition>
        get() = setupSugar

    // The overview's readings, newest first, and the streams this view model keeps open.
    private var readings: List<BloodSugar> = emptyList()
    private var dataSubscription: Disposable? = null
    private var historySubscription: Disposable? = null

    /**
     * Overview: streams the conditions (the first read seeds the defaults) with the readings. Each
     * change publishes the readings and averages of the selected condition; until one is chosen,
     * the newest reading's condition is taken (Default without readings). The stream stays open
     * while the view model lives, so a later call only publishes again.
     */
    fun loadData() {
        if (dataSubscription != null) {
            publishSelected()
            return
        }
        Flowable.combineLatest(repository.getConditions(), repository.getBloodSugars()) { c, s -> Pair(c, s) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (conditionList, sugars) ->
                conditions.value = conditionList
                readings = sugars.sortedByDescending { it.createdAt }
                val newest = readings.firstOrNull()
                if (unit.value == null) unit.value = newest?.unit ?: UnitBloodSugar.MGDL
                // The selection is looked up again, so edited target ranges reach the screens.
                val type = selectedCondition.value?.let { typeOf(it) } ?: newest?.typeCondition ?: TypeCondition.DEFAULT
                conditionOf(conditionList, type)?.let { selectedCondition.value = it }
                publishSelected()
            }) { it.printStackTrace() }
            .let {
                dataSubscription = it
                disposables.add(it)
            }
    }

    /** Overview filter: the readings and averages of this condition (its stored ranges). */
    fun onConditionSelected(condition: Condition) {
        selectedCondition.value = conditions.value?.let { conditionOf(it, typeOf(condition)) } ?: condition
        publishSelected()
    }

    /** Applies the overview's remembered choice again; nothing happens if it is the selected one. */
    fun selectCondition(condition: Condition) {
        if (selectedCondition.value?.typeCondition != condition.typeCondition) onConditionSelected(condition)
    }

    private fun publishSelected() {
        val condition = selectedCondition.value ?: return
        val type = typeOf(condition)
        bloodSugars.value = readings.filter { it.typeCondition == type }
        averages.value = averagesOf(readings, condition)
    }

    /** Publishes to setupSugar the stored condition of the given type; null asks for nothing. */
    fun getConditions(typeCondition: TypeCondition?) {
        typeCondition ?: return
        repository.getConditions().firstElement()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list -> conditionOf(list, typeCondition)?.let { setupSugar.value = it } }
            ) { it.printStackTrace() }
            .let { disposables.add(it) }
    }

    /**
     * Stores a new reading (id 0) or updates the stored one. Once saved, its unit and condition
     * become the ones the overview shows, then onDone runs.
     */
    fun recordBloodSugar(bloodSugar: BloodSugar, onDone: (() -> Unit)? = null) {
        val save = if (bloodSugar.id == 0L) repository.insertBloodSugar(bloodSugar)
        else repository.updateBloodSugar(bloodSugar)
        save.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                bloodSugar.unit?.let { unit.value = it }
                val type = bloodSugar.typeCondition
                val list = conditions.value
                if (type != null && list != null) conditionOf(list, type)?.let { selectedCondition.value = it }
                onDone?.invoke()
            }) { it.printStackTrace() }
            .let { disposables.add(it) }
    }

    /** Deletes the reading with this id, then runs onDone. */
    fun deleteBp(id: Long, onDone: () -> Unit) {
        repository.deleteBloodSugarById(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onDone() }) { it.printStackTrace() }
            .let { disposables.add(it) }
    }

    /**
     * Full history: streams the readings of the condition's type, newest first (every reading for
     * null). A new call replaces the previous filter.
     */
    fun setCondition(condition: Condition?) {
        historySubscription?.let { disposables.remove(it) }
        selectedCondition.value = condition
        val type = condition?.let { typeOf(it) }
        repository.getBloodSugars().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ sugars ->
                bloodSugars.value = sugars.filter { type == null || it.typeCondition == type }
                    .sortedByDescending { it.createdAt }
            }) { it.printStackTrace() }
            .let {
                historySubscription = it
                disposables.add(it)
            }
    }

    /**
     * Saves new thresholds for the condition. They come in the unit the dialog shows and are
     * stored in mmol/L, the mg/dL values divided by 18.
     */
    fun updateTargetCondition(condition: Condition, unit: UnitBloodSugar, diabetes: Float, low: Float, normal: Float) {
        val factor = if (unit == UnitBloodSugar.MGDL) 18f else 1f
        condition.low = low / factor
        condition.normal = normal / factor
        condition.diabetes = diabetes / factor
        // The dialog that asks for this closes at once and clears its view model, so the write is
        // not tied to this view model's disposables.
        repository.updateCondition(condition)
            .subscribeOn(Schedulers.io())
            .subscribe({}) { it.printStackTrace() }
    }

    /**
     * Averages in mg/dL over 3 days, a week, a month and a year of the readings of the condition's
     * type, and over all readings; always these five, in this order. An empty window gives NaN,
     * which AverageBloodSugar shows as 0.
     */
    private fun averagesOf(list: List<BloodSugar>, condition: Condition): List<AverageBloodSugar> {
        val type = typeOf(condition)
        val now = System.currentTimeMillis()
        val day = 1000L * 60 * 60 * 24
        // The month and year bounds follow the calendar, cut to the start of their minute.
        val sdf = SimpleDateFormat("dd/MM/yyyy, HH:mm")
        val monthAgo = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
        val yearAgo = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }
        val oneMonthAgo = sdf.parse(sdf.format(monthAgo.time))!!.time
        val oneYearAgo = sdf.parse(sdf.format(yearAgo.time))!!.time
        val ofType = list.filter { it.typeCondition == type }
        fun since(start: Long) = ofType.filter { (it.createdAt ?: 0) in start..now }
            .map { it.concentrationMgdL }.average().toFloat()
        return listOf(
            AverageBloodSugar(since(now - 3 * day), R.string.title_average_3_days),
            AverageBloodSugar(since(now - 7 * day), R.string.title_average_week),
            AverageBloodSugar(since(oneMonthAgo), R.string.title_average_month),
            AverageBloodSugar(since(oneYearAgo), R.string.title_average_year),
            AverageBloodSugar(list.map { it.concentrationMgdL }.average().toFloat(), R.string.title_average_all)
        )
    }

}

/** Condition codes 0 to 6 are the TypeCondition entries in order; any other code is DEFAULT. */
private fun typeOf(condition: Condition): TypeCondition =
    TypeCondition.values().getOrElse(condition.typeCondition) { TypeCondition.DEFAULT }

private fun conditionOf(conditions: List<Condition>, type: TypeCondition): Condition? =
    conditions.find { it.typeCondition == type.ordinal }

// The view model reads the repository's streams under these names.
private val BloodSugarSource.bloodSugars get() = getBloodSugars()
private val BloodSugarSource.conditions get() = getConditions()
