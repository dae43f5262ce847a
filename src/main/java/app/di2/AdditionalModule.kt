package app.di2

import addrecord.BloodPressureViewModel
import app.alarm.AlarmViewModel
import app.bmi.BmiViewModel
import app.challenge.ChallengeViewModel
import app.dialog.ProfileListViewModel
import app.export.ExportViewModel
import app.information.InformationViewModel
import app.language.LanguageViewModel
import app.reading.ReadingViewModel
import settings.SettingsViewModel
import app.tracker.StatsViewModel
import app.tracker.TrackerHistoryViewModel
import app.ui.handlers.BloodSugarViewModel
import android.content.Context
import android.content.SharedPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AdditionalModule {
    
    /**
     * Each viewModel entry gives one instance per ViewModelStoreOwner, kept across configuration
     * changes. Arguments are resolved by type on first request, so a missing definition fails
     * then, not at startup.
     */
    val module = module {
        // The app's preferences file, which the view models below take as sharedPreferences
        single<SharedPreferences> { androidContext().getSharedPreferences("SHARED_PREF_NAME", Context.MODE_PRIVATE) }
        viewModel { ReadingViewModel(application = get(), challengeRepository = get(), bloodPressureRepository = get(), alarmRepository = get()) }
        viewModel { TrackerHistoryViewModel(bloodPressureRepository = get(), sharedPreferences = get(), context = get()) }
        viewModel { BloodPressureViewModel(bloodPressureRepository = get()) }
        viewModel { SettingsViewModel(application = get(), bloodPressureRepository = get(), sharedPreferences = get()) }
        viewModel { ExportViewModel(application = get(), bloodPressureRepository = get(), sharedPreferences = get()) }
        viewModel { InformationViewModel(res = get(), application = get(), sharedPreferences = get()) }
        // StatsViewModel takes no dependencies, matching AdViewModelDefinition.
        viewModel { StatsViewModel() }
        
        viewModel { BmiViewModel(healthDataStore = get()) }
        viewModel { ProfileListViewModel(dataSource = get()) }
        viewModel { LanguageViewModel(healthDataStore = get()) }
        viewModel { AlarmViewModel(application = get(), alarmRepository = get()) }
        viewModel { ChallengeViewModel(repository = get()) }
        viewModel { BloodSugarViewModel(repository = get(), application = get()) }
    }
}
