/*
 * Serves challenges through the injected ChallengeDao and adds eight built-in challenges plus a
 * preference flag, implementing both ChallengeDao and ChallengeSource. getChallenges is the only
 * method with logic. On subscription it seeds the table with the defaults unless the flag says
 * that was done, sets the flag after a successful insert, then streams the table. Its flag key
 * differs from the blood sugar one, so the two seedings are tracked apart.
 */
package app.data

import android.content.Context
import app.chart.PrefsHelper
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.ChallengeDao
import com.belsatec.bloodpressuremonitor.bpmonitor.model.challenge.ChallengeModel
import io.reactivex.rxjava3.core.Completable as a_2
import io.reactivex.rxjava3.core.Flowable as g_2

class ChallengeRepositoryImpl(
    private val challengeDao: ChallengeDao,
    private val sharedPreferencesHelper: PrefsHelper,
    private val context: Context,
) : ChallengeDao, ChallengeSource {
    /**
     * Returns a new list of eight entries on each call, each naming an image file plus title and
     * content string resources. The first names image_category_info_4.png, while the rest follow
     * image_challenge_2 to image_challenge_8.
     */
    override fun getDefaultChallenges(): List<ChallengeModel> {
        return listOf(
            ChallengeModel(
                imageName = "image_category_info_4.png",
                titleRes = R.string.challenge_1,
                contentRes = R.string.des_challenge_1,
            ),
            ChallengeModel(
                imageName = "image_challenge_2.png",
                titleRes = R.string.challenge_2,
                contentRes = R.string.des_challenge_2,
            ),
            ChallengeModel(
                imageName = "image_challenge_3.png",
                titleRes = R.string.challenge_3,
                contentRes = R.string.des_challenge_3,
            ),
            ChallengeModel(
                imageName = "image_challenge_4.png",
                titleRes = R.string.challenge_4,
                contentRes = R.string.des_challenge_4,
            ),
            ChallengeModel(
                imageName = "image_challenge_5.png",
                titleRes = R.string.challenge_5,
                contentRes = R.string.des_challenge_5,
            ),
            ChallengeModel(
                imageName = "image_challenge_6.png",
                titleRes = R.string.challenge_6,
                contentRes = R.string.des_challenge_6,
            ),
            ChallengeModel(
                imageName = "image_challenge_7.png",
                titleRes = R.string.challenge_7,
                contentRes = R.string.des_challenge_7,
            ),
            ChallengeModel(
                imageName = "image_challenge_8.png",
                titleRes = R.string.challenge_8,
                contentRes = R.string.des_challenge_8,
            ),
        )
    }

    /**
     * Checked by getChallenges to skip seeding; true means the defaults have already been written.
     */
    override fun isFirstUser(): Boolean {
        return sharedPreferencesHelper.getBoolean(context, "is_first_user_challenge")
    }

    override fun setFirstUser(firstUser: Boolean) {
        sharedPreferencesHelper.putBoolean(context, "is_first_user_challenge", firstUser)
    }

    override fun deleteChallengeById(id: Int): a_2 {
        return challengeDao.deleteChallengeById(id)
    }

    /**
     * The first read puts the default challenges into the table (once: setFirstUser(true) records
     * it), then streams the table.
     */
    override fun getChallenges(): g_2<List<ChallengeModel>> {
        // This override replaces ChallengeDao's getChallenges, since ChallengeSource does not
        // declare it. Code holding this object as a ChallengeDao therefore also gets the seeding,
        // while challengeDao.getChallenges below is the unseeded table stream. defer moves the
        // flag check to each subscription.
        val seed = a_2.defer {
            if (isFirstUser()) a_2.complete()
            else insertAllChallenge(getDefaultChallenges()).doOnComplete { setFirstUser(true) }
        }
        // The table stream starts only after seeding completes. An insert error ends the stream
        // with that error and leaves the flag unset for the next try.
        return seed.andThen(challengeDao.getChallenges())
    }

    override fun insertAllChallenge(challengeModels: List<ChallengeModel>): a_2 {
        return challengeDao.insertAllChallenge(challengeModels)
    }

    override fun insertChallenge(challengeModel: ChallengeModel): a_2 {
        return challengeDao.insertChallenge(challengeModel)
    }

    override fun updateChallenge(challengeModel: ChallengeModel): a_2 {
        return challengeDao.updateChallenge(challengeModel)
    }
}
