/*
 * Wraps the injected HistoryChallengeDao one call at a time and implements the same interface, so
 * history records pass through unchanged. Writes return the DAO's Completables and the read
 * returns its Flowable of all entries.
 */
package app.data

import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.HistoryChallengeDao
import com.belsatec.bloodpressuremonitor.bpmonitor.model.challenge.HistoryChallenge
import io.reactivex.rxjava3.core.Completable as a_2
import io.reactivex.rxjava3.core.Flowable as g_2

class HistoryChallengeRepository(
    private val historyChallengeDao: HistoryChallengeDao,
) : HistoryChallengeDao {
    /**
     * Deletion goes by Int id only, and the id reaches the DAO unchanged.
     */
    override fun deleteHistoryChallengeById(id: Int): a_2 {
        return historyChallengeDao.deleteHistoryChallengeById(id)
    }

    override fun getHistoryChallenges(): g_2<List<HistoryChallenge>> {
        return historyChallengeDao.getHistoryChallenges()
    }

    override fun insertHistoryChallenge(historyChallenge: HistoryChallenge): a_2 {
        return historyChallengeDao.insertHistoryChallenge(historyChallenge)
    }

    override fun updateHistoryChallenge(historyChallenge: HistoryChallenge): a_2 {
        return historyChallengeDao.updateHistoryChallenge(historyChallenge)
    }
}
