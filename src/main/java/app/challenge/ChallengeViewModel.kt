package app.challenge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.ChallengeSource
import app.rx.disposable.CompositeDisposable
import android.scheduler.MainThreadSchedulers
import app.rx.operators.ObserveOnCompletable
import app.rx.schedulers.RxSchedulers
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.ChallengeDao
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.HistoryChallengeDao
import com.belsatec.bloodpressuremonitor.bpmonitor.model.challenge.ChallengeModel
import com.belsatec.bloodpressuremonitor.bpmonitor.model.challenge.HistoryChallenge

class ChallengeViewModel(
  private val challengeDao: ChallengeDao,
  private val challengeRepository: ChallengeSource,
  private val historyChallengeDao : HistoryChallengeDao
) : ViewModel() {

  val challengesLiveData = MutableLiveData<List<ChallengeModel>>()
  val historyLiveData = MutableLiveData<List<HistoryChallenge>>()
  val countLiveData = MutableLiveData<Int>()
  val finishedDaysLiveData = MutableLiveData<Int>()
  val currentDayLiveData = MutableLiveData<Int>()

  private val disposables: CompositeDisposable = CompositeDisposable()

  /**
   * Challenges start loading as soon as the view model is created.
   */
  init {
    loadChallenges()
  }

  /**
   * Cancels every pending load and update added to disposables.
   */
  override fun onCleared() {
    disposables.dispose()
  }

  /**
   * Counts the finished flags among the seven days. The current day is one past that count,
   * whichever days are set. For example, days 1, 2 and 4 done gives finished 3 and current 4. All
   * seven done gives current 8.
   */
  fun updateProgress(challenge: ChallengeModel) {
    val arrayBoolean = booleanArrayOf(
      challenge.isFinishDay1, challenge.isFinishDay2,
      challenge.isFinishDay3, challenge.isFinishDay4,
      challenge.isFinishDay5, challenge.isFinishDay6,
      challenge.isFinishDay7
    )
    finishedDaysLiveData.value = arrayBoolean.count {  it }
    var currentDay = 1
    for (finishDay in arrayBoolean)
      if (finishDay)
        currentDay++

    currentDayLiveData.value = currentDay
  }

  fun loadChallenges() {
    // The query runs on the background scheduler. LiveData is set on the main thread, as setValue
    // requires.
    val disposable = challengeDao.getChallenges()
      .subscribeOn(RxSchedulers.background)
      .observeOn(MainThreadSchedulers.getMainScheduler())
      .subscribe({ challenges ->
        // Update the value of the challengesLiveData
        challengesLiveData.value = challenges
      }) { throwable ->
        throwable.printStackTrace()
      }
    disposables.add(disposable)
  }

  fun loadHistoryChallenges(typeChallenge: Int) {

    // Same threading as loadChallenges: the query runs in the background and results are posted on
    // the main thread.
    val disposable = historyChallengeDao.getHistoryChallenges()
      .subscribeOn(RxSchedulers.background)
      .observeOn(MainThreadSchedulers.getMainScheduler())
      .subscribe({ histories ->
        historyLiveData.value = histories
      }) { throwable ->
        throwable.printStackTrace()
      }
    disposables.add(disposable)
  }

  /**
   * Once the update completes, the list is reloaded so observers see the stored state. Errors are
   * only logged.
   */
  fun updateChallenge(challenge: ChallengeModel) {
    val completable = challengeDao.updateChallenge(challenge)
      .subscribeOn(RxSchedulers.background)
    val disposable = ObserveOnCompletable(completable, MainThreadSchedulers.getMainScheduler())
      .subscribe(
        {
          loadChallenges()
        }) { throwable ->
        throwable.printStackTrace()
      }
    disposables.add(disposable)
  }
}
