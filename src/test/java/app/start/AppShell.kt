package app.start

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.SystemClock
import android.view.Gravity
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import com.belsatec.bloodpressuremonitor.bpmonitor.MainActivity
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.google.firebase.messaging.FirebaseMessagingService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowUiAutomation
import org.robolectric.util.ReflectionHelpers
import testsupport.AppDriver
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.sign

/**
 * Not a test (surefire skips the name): the app under Robolectric for a person, started by ./start.
 * It acts as a finger, a keyboard and Android would on a phone-sized screen: it touches, types and
 * swipes in the window in front (a dialog, sheet, popup or drop-down over the activity in front),
 * starts the activities and services the app asks for, and delivers alarms, work, notification taps
 * and push messages. It reads the commands of [HELP] from standard input.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-hdpi")
class AppShell {
    private val context: Application = RuntimeEnvironment.getApplication()
    private lateinit var app: AppDriver
    private val activities = mutableListOf<ActivityController<out Activity>>()
    private val services = mutableMapOf<String, Service>()
    private var toasts = 0
    private var shots = 0
    private val front: Activity get() = activities.last().get()
    private val alarmManager get() = shadowOf(context.getSystemService(AlarmManager::class.java))
    private val notificationManager get() = context.getSystemService(NotificationManager::class.java)

    @Test
    fun run() {
        File("target/start").deleteRecursively()
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis()) // Robolectric's clock starts near 1970, a phone's at today
        app = AppDriver(Robolectric.buildActivity(MainActivity::class.java).also { oneAlarmService(it.get()) }.setup()).waitPastSplash()
        activities += app.controller
        screen()
        val input = System.`in`.bufferedReader()
        while (activities.isNotEmpty()) {
            print("> ")
            System.out.flush()
            val line = input.readLine()?.trim() ?: break
            val (command, rest) = line.split(Regex("\\s+"), limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            val args = rest.split(Regex("\\s+"))
            try {
                when (command) {
                    "" -> continue
                    "quit", "exit" -> break
                    "screen" -> Unit
                    "back" -> listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { top().dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
                    "tap" -> if (args[0] == "notification") tapNotification(args[1].toInt())
                        else if (rest.matches(Regex("\\d+ \\d+"))) tap(args[0].toFloat(), args[1].toFloat()) else tap(find(rest))
                    "type" -> type(find(args[0]), rest.substringAfter(' ', ""))
                    "swipe" -> repeat(args.getOrElse(2) { "1" }.toInt()) { swipe(find(args[0]), args[1]) }
                    "alarms" -> { listAlarms(); continue }
                    "fire" -> fire(args[0].toInt())
                    "notifications" -> { listNotifications(); continue }
                    "push" -> context.startService(Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.packageName)
                        .putExtra("gcm.n.title", rest.substringBefore('|').trim()).putExtra("gcm.n.body", rest.substringAfter('|', "").trim()))
                    else -> { println(HELP); continue }
                }
                settle()
                if (activities.isEmpty()) println("the app has closed") else screen()
            } catch (e: Throwable) {
                println(if (e is NoSuchElementException || e is IndexOutOfBoundsException || e is NumberFormatException) "not done: ${e.message}\n$HELP"
                    else "the app failed: $e\n" + e.stackTrace.take(8).joinToString("\n") { "    at $it" })
            }
        }
    }

    /** Lets time pass for the main looper and the app's own threads, then does what Android does with what the app asked for. */
    private fun settle() {
        repeat(10) { app.idle(50); Thread.sleep(20); if (activities.isNotEmpty()) picture() }
        while (true) {
            val intent = shadowOf(context).nextStartedActivity ?: break
            if (intent.component?.packageName != context.packageName) { println("opened outside the app: ${describe(intent)}"); continue }
            val clear = if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) 0 else if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP == 0) -1
                else activities.indexOfFirst { it.get().javaClass.name == intent.component!!.className }
            if (clear >= 0) activities.drop(clear).forEach { it.get().finish() }
            activities.lastOrNull()?.let { leave(it, false) }
            @Suppress("UNCHECKED_CAST")
            val started = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).also { oneAlarmService(it.get()) }.setup()
            activities += started
            if (started.get() is MainActivity) {
                @Suppress("UNCHECKED_CAST")
                app = AppDriver(started as ActivityController<MainActivity>).waitPastSplash()
            }
        }
        activities.filter { it.get().isFinishing }.forEach { leave(it, true); activities.remove(it) }
        if (activities.isNotEmpty() && !state(activities.last()).isAtLeast(Lifecycle.State.STARTED)) activities.last().restart().resume()
        while (true) {
            val intent = shadowOf(context).nextStartedService ?: break
            val name = context.packageManager.resolveService(intent, 0)?.serviceInfo?.name ?: continue
            @Suppress("UNCHECKED_CAST")
            services.getOrPut(name) { Robolectric.buildService(Class.forName(name) as Class<Service>, intent).also { oneAlarmService(it.get()) }.create().get() }
                .onStartCommand(intent, 0, services.size)
        }
        while (true) services.remove((shadowOf(context).nextStoppedService ?: break).component?.className)?.onDestroy()
        app.idle(100)
    }

    /** Android keeps one alarm service for the app; Robolectric an AlarmManager for each context, so each activity and service is given the application's. */
    private fun oneAlarmService(component: Context) = Shadow.extract<ShadowContextImpl>(generateSequence(component) { (it as? ContextWrapper)?.baseContext }.last())
        .setSystemService(Context.ALARM_SERVICE, context.getSystemService(Context.ALARM_SERVICE))

    private fun state(activity: ActivityController<*>) = (activity.get() as LifecycleOwner).lifecycle.currentState

    private fun leave(activity: ActivityController<*>, destroy: Boolean) {
        val state = state(activity)
        if (state.isAtLeast(Lifecycle.State.RESUMED)) activity.pause()
        if (state.isAtLeast(Lifecycle.State.STARTED)) activity.stop()
        if (destroy) activity.destroy()
    }

    private fun describe(intent: Intent): String = listOfNotNull(intent.action, intent.type, intent.dataString, intent.`package`,
        intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)?.let { "(${describe(it)})" }, intent.selector?.let { "selector ${describe(it)}" }).joinToString(" ")

    /** The windows on screen, back to front: the front activity's and those opened over it. */
    private fun windows(): List<View> = WindowManagerGlobal.getInstance().windowViews
        .filter { w -> w.visibility == View.VISIBLE && activities.none { it.get() !== front && it.get().window.decorView === w } }

    private fun top(): View = windows().last()

    private fun idName(v: View): String? =
        if (v.id == View.NO_ID || v.id ushr 24 == 0) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    /** The view in the window in front with this id (the app's or Android's), else showing this text; "<id or text> <n>" is the n-th of them. */
    private fun find(name: String): View {
        val views = AppDriver.visible(top())
        fun all(key: String) = views.filter { idName(it) == key }.ifEmpty { views.filter { it is TextView && it.text.toString().trim() == key } }
        val nth = Regex("(.+) (\\d+)").matchEntire(name)?.destructured?.let { (key, n) -> all(key).getOrNull(n.toInt() - 1) }
        return all(name).firstOrNull() ?: nth ?: throw NoSuchElementException("no view $name in the window in front")
    }

    /** Where the finger goes: the middle of the view's part on screen, scrolled into view first. */
    private fun middle(v: View): Pair<Float, Float> {
        val r = Rect()
        if (!v.getGlobalVisibleRect(r) || r.width() < v.width || r.height() < v.height) {
            v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
            settle()
            v.getGlobalVisibleRect(r)
        }
        val at = IntArray(2).also { v.rootView.getLocationOnScreen(it) }
        return at[0] + r.exactCenterX() to at[1] + r.exactCenterY()
    }

    /** A finger down at (x, y), drawn just past the touch slop and then by (dx, dy) in small steps, held still, then lifted. */
    private fun finger(x: Float, y: Float, dx: Float = 0f, dy: Float = 0f) {
        val down = SystemClock.uptimeMillis()
        val slop = if (dx == 0f && dy == 0f) 0f else ViewConfiguration.get(context).scaledTouchSlop + 1f
        fun send(action: Int, part: Float, past: Float = slop) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
            x + sign(dx) * past + part * dx, y + sign(dy) * past + part * dy, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN }
            .let { ShadowUiAutomation.injectInputEvent(it) }
        send(MotionEvent.ACTION_DOWN, 0f, 0f)
        if (slop > 0) {
            for (i in 0..10) { app.idle(16); send(MotionEvent.ACTION_MOVE, i / 10f) }
            app.idle(250) // held still past the velocity tracker's horizon, so the drag does not fling
            send(MotionEvent.ACTION_MOVE, 1f)
        } else app.idle(50)
        send(MotionEvent.ACTION_UP, 1f)
    }

    private fun tap(v: View) = middle(v).let { (x, y) -> finger(x, y) }

    /** A finger at this point of the picture: in the window in front, where the picture draws it. */
    private fun tap(x: Float, y: Float) = top().let { w ->
        val at = IntArray(2).also { w.getLocationOnScreen(it) }
        finger(x - placed(w).left + at[0], y - placed(w).top + at[1])
    }

    /** One step's drag for a wheel or number picker, most of the view for a page or a list. */
    private fun swipe(v: View, direction: String) {
        val vertical = direction == "up" || direction == "down"
        val length = when (v) {
            is NumberPicker -> v.height / 3f
            is WheelView -> v.height / 5f
            else -> (if (vertical) v.height else v.width) * 0.75f
        } * (if (direction == "up" || direction == "left") -1 else if (vertical || direction == "right") 1 else throw NoSuchElementException("no direction $direction"))
        val (x, y) = middle(v)
        if (vertical) finger(x, y - length / 2, dy = length) else finger(x - length / 2, y, dx = length)
        settle()
    }

    /** The keyboard on the field (a number picker is tapped for its field first): the text replaces what is there, then its action key (Next, Done). */
    private fun type(v: View, text: String) {
        if (v !is EditText) tap(v)
        val field = v as? EditText ?: (0 until (v as ViewGroup).childCount).map { v.getChildAt(it) }.filterIsInstance<EditText>().first()
        field.requestFocus()
        field.selectAll()
        val info = EditorInfo()
        val connection = field.onCreateInputConnection(info)
        connection.commitText(text, 1)
        if (info.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION == 0) connection.performEditorAction(info.imeOptions and EditorInfo.IME_MASK_ACTION)
    }

    private fun works(): List<WorkInfo> = WorkManager.getInstance(context).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get()

    private fun time(millis: Long) = SimpleDateFormat("EEE yyyy-MM-dd HH:mm").format(Date(millis))

    private fun alarms() = alarmManager.scheduledAlarms

    private fun listAlarms() {
        if (alarms().isEmpty() && works().isEmpty()) println("  (none)")
        alarms().forEachIndexed { n, alarm ->
            val intent = shadowOf(alarm.operation).savedIntent
            val at = if (alarm.type == AlarmManager.RTC_WAKEUP || alarm.type == AlarmManager.RTC) time(alarm.triggerAtTime)
                else "in ${(alarm.triggerAtTime - SystemClock.elapsedRealtime()) / 60_000} min"
            val extras = intent.extras?.let { b -> b.keySet().joinToString { "$it=${@Suppress("DEPRECATION") b.get(it)}" } } ?: ""
            println("  ${n + 1}. alarm $at${if (alarm.interval > 0) ", every ${alarm.interval / 60_000} min" else ""}: ${intent.component?.shortClassName} $extras")
        }
        works().forEachIndexed { n, work ->
            println("  ${alarms().size + n + 1}. work ${time(work.nextScheduleTimeMillis)}: ${work.tags.joinToString { it.substringAfterLast('.') }}")
        }
    }

    /** Does what Android does when the alarm's or the work's time comes. */
    private fun fire(n: Int) {
        val alarms = alarms()
        if (n <= alarms.size) alarmManager.fireAlarm(alarms[n - 1])
        else works()[n - 1 - alarms.size].let { work -> WorkManagerImpl.getInstance(context).run {
            workTaskExecutor.executeOnTaskThread { processor.startWork(StartStopToken(WorkGenerationalId(work.id.toString(), work.generation))) } } }
    }

    private fun listNotifications() = notificationManager.activeNotifications.ifEmpty { println("  (none)"); emptyArray() }.forEachIndexed { n, posted ->
        val extras = posted.notification.extras
        println("  ${n + 1}. ${extras.getCharSequence(Notification.EXTRA_TITLE)}: ${extras.getCharSequence(Notification.EXTRA_TEXT)}")
    }

    private fun tapNotification(n: Int) {
        val posted = notificationManager.activeNotifications[n - 1]
        posted.notification.contentIntent?.send()
        if (posted.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) notificationManager.cancel(posted.tag, posted.id)
    }

    /** Prints the window in front (its texts and the ids to tap), the toasts shown since, and pictures the screen. */
    private fun screen() {
        val top = top()
        fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        val window = ((front as? FragmentActivity)?.let { fragments(it.supportFragmentManager) }.orEmpty().firstOrNull { (it as? DialogFragment)?.dialog?.window?.decorView === top }
            ?: ShadowDialog.getShownDialogs().firstOrNull { it.window?.decorView === top })?.javaClass?.simpleName
            ?: if (top === front.window.decorView) null else "popup"
        println("screen: ${front.javaClass.simpleName}${if (front === app.activity) " " + app.destinationName() else ""}${window?.let { " + $it" } ?: ""}")
        for (v in AppDriver.visible(top).filter { it.getGlobalVisibleRect(Rect()) && it.parent !is NumberPicker }) {
            val text = when (v) {
                is WheelView -> v.getCurrentItem<Any>()?.toString()
                is NumberPicker -> v.displayedValues?.get(v.value - v.minValue) ?: v.value.toString()
                is CompoundButton -> "${v.text.toString().trim()} [${if (v.isChecked) "on" else "off"}]".trim()
                is EditText -> "[${v.text.toString().ifEmpty { v.hint?.let { "($it)" } ?: "" }}]"
                is TextView -> v.text.toString().trim().ifEmpty { v.hint?.let { "($it)" } }
                else -> if (idName(v) != null && (v.isClickable || (-1..1 step 2).any { v.canScrollVertically(it) || v.canScrollHorizontally(it) }))
                    v.contentDescription?.let { "($it)" } ?: "" else null
            } ?: continue
            println("  " + listOf(text, idName(v)?.let { "#$it" }.orEmpty()).filter { it.isNotEmpty() }.joinToString(" ").replace("\n", " "))
        }
        val shown = shadowOf(context).shownToasts
        shown.drop(toasts).forEach { println("toast: ${ReflectionHelpers.getField<String>(Shadow.extract(it), "text")}") }
        toasts = shown.size
        val file = File("target/start/screen-%02d.png".format(shots++))
        file.parentFile.mkdirs()
        file.outputStream().use { picture().compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: ${file.path}")
    }

    /** Draws the windows on screen, as the display does each frame (scrolls and flings move on as they are drawn). */
    private fun picture(): Bitmap {
        val screen = front.window.decorView
        val picture = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(picture)
        for (w in windows()) {
            val params = w.layoutParams as WindowManager.LayoutParams
            if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            val at = placed(w)
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            w.draw(canvas)
            canvas.restore()
        }
        return picture
    }

    /** Where the window is on screen: Robolectric lays each window out at the screen's corner; Android places it by its gravity. */
    private fun placed(w: View): Rect = (w.layoutParams as WindowManager.LayoutParams).let { params ->
        Rect().also { Gravity.apply(params.gravity, w.width, w.height, Rect(0, 0, front.window.decorView.width, front.window.decorView.height), params.x, params.y, it) }
    }

    companion object {
        const val HELP = "commands: screen | tap <id or text> [n] | tap <x> <y> | type <id> <text> | swipe <id> up|down|left|right [times] | back\n" +
            "  alarms | fire <n> | notifications | tap notification <n> | push <title> | <body> | quit"
    }
}
