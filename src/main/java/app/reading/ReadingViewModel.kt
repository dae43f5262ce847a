package app.reading

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.data.AlarmRepository
import app.data.BloodPressureRepository
import app.data.ChallengeRepositoryImpl

/**
 * The view model that the app's module declares over the readings, challenges and alarms
 * repositories; no screen asks for it yet.
 */
class ReadingViewModel(
    application: Application,
    val challengeRepository: ChallengeRepositoryImpl,
    val bloodPressureRepository: BloodPressureRepository,
    val alarmRepository: AlarmRepository
) : AndroidViewModel(application)
