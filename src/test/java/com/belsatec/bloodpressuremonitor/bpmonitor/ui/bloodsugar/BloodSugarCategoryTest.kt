package com.belsatec.bloodpressuremonitor.bpmonitor.ui.bloodsugar

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import adsconfig.AppConfigHolder
import app.ads2.StartAppConfiguration
import app.di2.AppModule
import app.di2.DatabaseModule
import app.dialog.ConditionDialogFragment
import app.dialog.ProfileListViewModel
import app.ui.handlers.AddBloodSugarFragmentArgs
import app.ui.handlers.BloodSugarViewModel
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.BloodSugarDatabase
import com.belsatec.bloodpressuremonitor.bpmonitor.data.database.ConditionDatabase
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.TypeBloodSugar
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.TypeBloodSugar.DIABETES
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.TypeBloodSugar.LOW
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.TypeBloodSugar.NORMAL
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.TypeBloodSugar.PRE_DIABETES
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.UnitBloodSugar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The category a reading is stored with, at each border of the Fasting ranges (4.0 / 5.5 / 7.0
 * mmol/L, that is 72 / 99 / 126 mg/dL): a value on a border belongs to the higher band.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the add screen alone, with the Koin definitions it uses
class BloodSugarCategoryTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        stopKoin()
        BloodSugarDatabase.instance?.close().also { BloodSugarDatabase.instance = null }
        ConditionDatabase.INSTANCE?.close().also { ConditionDatabase.INSTANCE = null }
    }

    @Test
    fun aValueOnABorderOfTheConditionRangesTakesTheHigherCategory() {
        val screen = openAddScreen()
        chooseCondition(screen, "Fasting")

        val mgdl = listOf(
            "71.9" to LOW, "72" to NORMAL, "98.9" to NORMAL, "99" to PRE_DIABETES,
            "125.9" to PRE_DIABETES, "126" to DIABETES,
        )
        for ((value, expected) in mgdl) assertEquals("$value mg/dL", expected, categoryOf(screen, value))

        click(screen.binding.tvMmoll)
        val mmol = listOf(
            "3.9" to LOW, "4.0" to NORMAL, "5.4" to NORMAL, "5.5" to PRE_DIABETES,
            "6.9" to PRE_DIABETES, "7.0" to DIABETES,
        )
        for ((value, expected) in mmol) assertEquals("$value mmol/L", expected, categoryOf(screen, value))
    }

    private fun categoryOf(screen: AddBloodSugarFragment, value: String): TypeBloodSugar? {
        screen.binding.edtBloodSugar.setText(value)
        return screen.buildSugarFromInput()?.typeBloodSugar
    }

    private fun openAddScreen(): AddBloodSugarFragment {
        AppConfigHolder.config = StartAppConfiguration("YOUR_STARTAPP_APP_ID", "app_info.JSON", false)
        startKoin {
            androidContext(context)
            modules(AppModule.module, DatabaseModule.module, module {
                viewModel { ProfileListViewModel(dataSource = get()) }
                viewModel { BloodSugarViewModel(repository = get(), application = get()) }
            })
        }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val screen = AddBloodSugarFragment().apply {
            arguments = AddBloodSugarFragmentArgs(UnitBloodSugar.MGDL, false, null).toBundle()
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        idle()
        return screen
    }

    private fun chooseCondition(screen: AddBloodSugarFragment, name: String) {
        click(screen.binding.rlCondition)
        val dialog = screen.childFragmentManager.fragments.filterIsInstance<ConditionDialogFragment>().single()
        val list = dialog.binding.rcvList
        waitFor("the conditions") { list.childCount == 7 }
        click((0 until list.childCount).map { list.getChildAt(it) }.first { name in texts(it) })
        click(dialog.binding.actionButton)
        assertEquals(name, screen.binding.targetRangeText.text.toString())
    }

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(250) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("no $what")
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
