/*
 * Exposes the challenge list and the history of finished runs to the UI as LiveData. Each load or
 * update calls a reactive DAO method on the IO scheduler and delivers the result on the main
 * thread. It keeps the subscription in disposables, which onCleared disposes. Loading starts in
 * init, and updateChallenge reloads the list after its write. updateProgress turns a challenge's
 * seven day flags into a finished count and a current day.
 */
package app.challenge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.chart.SingleLiveEvent
import app.data.ChallengeSource
import app.data.ChallengeRepositoryImpl
import app.data.HistoryChallengeRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.operators.completable.CompletableObserveOn as ObserveOnCompletable
import io.reactivex.rxjava3.schedulers.Schedulers
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.ChallengeDao
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.HistoryChallengeDao
import com.belsatec.bloodpressuremonitor.bpmonitor.model.challenge.ChallengeModel
import com.belsatec.bloodpressuremonitor.bpmonitor.model.challenge.HistoryChallenge
import org.koin.java.KoinJavaComponent

class ChallengeViewModel(
  private val challengeDao: ChallengeDao,
  private val challengeRepository: ChallengeSource,
  val historyChallengeDao : HistoryChallengeDao
) : ViewModel() {

  /**
   * The form AdditionalModule declares. ChallengeRepositoryImpl is both the challenge DAO, whose
   * first read puts the eight default challenges in the table, and the ChallengeSource; finished
   * runs go to the app's HistoryChallengeRepository.
   */
  constructor(repository: ChallengeRepositoryImpl) :
    this(repository, repository, KoinJavaComponent.get(HistoryChallengeRepository::class.java))

  val challengesLiveData = MutableLiveData<List<ChallengeModel>>()
  val historyLiveData = MutableLiveData<List<HistoryChallenge>>()
  val countLiveData = SingleLiveEvent<Int>()
  val finishedDaysLiveData = MutableLiveData<Int>()
  val currentDayLiveData = MutableLiveData<Int>()

  @JvmField val disposables: CompositeDisposable = CompositeDisposable()

  init {
    // Starts loading as soon as the model is created, so observers get the list without calling
    // loadChallenges themselves.
    loadChallenges()
  }

  override fun onCleared() {
    disposables.dispose()
  }

  fun updateProgress(challenge: ChallengeModel) {
    val arrayBoolean = booleanArrayOf(
      challenge.isFinishDay1, challenge.isFinishDay2,
      challenge.isFinishDay3, challenge.isFinishDay4,
      challenge.isFinishDay5, challenge.isFinishDay6,
      challenge.isFinishDay7
    )
    // Finished days are counted wherever they fall, and the current day is one more than that
    // count. With days 1, 2 and 4 done, finished is 3 and the current day is 4; with all seven
    // done, it is 8.
    finishedDaysLiveData.value = arrayBoolean.count {  it }
    var currentDay = 1
    for (finishDay in arrayBoolean)
      if (finishDay)
        currentDay++

    currentDayLiveData.value = currentDay
  }

  fun loadChallenges() {
    // Each call adds another subscription to disposables, and none is removed before onCleared.
    // Errors are only printed, so the LiveData keeps its last value.
    val disposable = challengeDao.getChallenges()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ challenges ->
        // Update the value of the challengesLiveData
        challengesLiveData.value = challenges
      }) { throwable ->
        throwable.printStackTrace()
      }
    disposables.add(disposable)
  }

  fun loadHistoryChallenges(typeChallenge: Int) {

    // Every history row is read and filtered in memory, so only rows whose typeChallenge matches
    // reach historyLiveData; no match posts an empty list.
    val disposable = historyChallengeDao.getHistoryChallenges()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ histories ->
        historyLiveData.value = histories.filter { it.typeChallenge == typeChallenge }
      }) { throwable ->
        throwable.printStackTrace()
      }
    disposables.add(disposable)
  }

  fun updateChallenge(challenge: ChallengeModel) {
    val completable = challengeDao.updateChallenge(challenge)
      .subscribeOn(Schedulers.io())
    // ObserveOnCompletable is RxJava's observeOn operator built directly: it moves completion to
    // the main thread, where loadChallenges refreshes the list.
    val disposable = ObserveOnCompletable(completable, AndroidSchedulers.mainThread())
      .subscribe(
        {
          loadChallenges()
        }) { throwable ->
        throwable.printStackTrace()
      }
    disposables.add(disposable)
  }

  /**
   * Removes one past run from the history. The history stream re-queries when its table changes,
   * so the list on screen follows.
   */
  fun deleteHistoryChallenge(id: Int) {
    val disposable = historyChallengeDao.deleteHistoryChallengeById(id)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({}) { throwable ->
        throwable.printStackTrace()
      }
    disposables.add(disposable)
  }
}
