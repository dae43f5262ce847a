/*
 * Shows one seven-day challenge: its picture, title, description, date span and a row of day
 * markers that turn from arrows into check marks as days are finished. The challenge model comes
 * from the navigation arguments and is changed in place when a run is started, restarted or reset.
 * Each change is written back through ChallengeViewModel, which also reports the finished days,
 * the current day and the history through LiveData that the screen observes. The Start button
 * either begins a run or moves the view model's count to the first unfinished day, so that
 * ChallengeObserver can mark it; after day seven the same tap resets the run and begins a new one.
 * Outside helpers reach the model, the view model and the per-day redraws through the public
 * members and through the companion's handleConfirmResult.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.challenges

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat
import androidx.navigation.fragment.navArgs
import ads4.AdsManager
import ads6.ChallengeObserver
import base.BaseBindingFragment
import app.challenge.ChallengeMenuHandler
import app.challenge.ChallengeViewModel
import app.challenge.DetailsChallengeFragmentArgs
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import app.binding.BaseAnimatedBinding
import app.ui.addBackPressedCallback
import app.ui.loadGithubImage
import app.ui.logEvent
import app.ui.navigateTo
import app.ui.popBackStack
import app.ui.setToolbarNavigationListener
import app.ui.showMenu
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.setHintColorRes
import app.ui.setTextColorRes
import app.render.LambdaStringRenderer
import com.belsatec.bloodpressuremonitor.bpmonitor.model.challenge.ChallengeModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Also acts as the click listener for the Start button, the history link and the options icon, and
 * onClick tells them apart by view id.
 */
class DetailsChallengeFragment : BaseBindingFragment<BaseAnimatedBinding>(), View.OnClickListener {

    private val viewModel: ChallengeViewModel by viewModel()
    private val args: DetailsChallengeFragmentArgs by navArgs()
    /**
     * Lazy, so every access returns the same instance taken from the arguments; start, reset and
     * the day redraws all read and change this one object before handing it to the view model.
     */
    private val challengeModel by lazy { args.challengeModel }

    override fun getLayoutId() = R.layout.fragment_details_challenge

    override fun setupViews() {
        // The toolbar arrow goes through the activity's back handling, and the callback registered
        // next turns that into a pop of the back stack.
        setToolbarNavigationListener { requireActivity().onBackPressed() }
        addBackPressedCallback { popBackStack() }
        binding.contentChallenge.btnStart.setOnClickListener(this)
        binding.contentChallenge.tvHistory.setOnClickListener(this)
        binding.ivOption.setOnClickListener(this)
        // The title value also serves as the challenge type key for the history; a null title
        // skips the load.
        challengeModel.title?.toInt()?.let { viewModel.loadHistoryChallenges(it) }
        with(viewModel) {
            countLiveData.observe(viewLifecycleOwner, ChallengeObserver(this@DetailsChallengeFragment, 0))
            // Both this observer and the currentDay observer re-check the restart button, because
            // finishing a day can move the end day that the button is measured against.
            finishedDaysLiveData.observe(viewLifecycleOwner) { finishedDays ->
                if (finishedDays < 7) {
                    updateRestartButton()
                }
            }
            currentDayLiveData.observe(viewLifecycleOwner) {
                if (it == 7) {
                    updateDaySeven()
                    updateRestartButton()
                }
            }
            // updateDaySeven also sets tvHistory from isFinishDay7, so whichever of the two runs
            // last decides whether it is visible.
            historyLiveData.observe(viewLifecycleOwner) { historyModels ->
                binding.contentChallenge.tvHistory.isVisible = !historyModels.isNullOrEmpty()
            }
        }
        binding.contentChallenge.ivChallenge.loadGithubImage(challengeModel.thumbnail())
        binding.contentChallenge.titleText.text = challengeModel.title?.let { getString(it) }
        binding.contentChallenge.descriptionText.text = challengeModel.description?.let { getString(it) }
        updateRestartButton()
        showNextDayLabel()
        viewModel.updateProgress(challengeModel)
        updateDateRange()
        // Days are redrawn in ascending order because each updateDayN shows the next day's arrow
        // and the following call hides it again when that day is also finished. For example, with
        // days 1 and 2 done, arrow two appears and then disappears, which leaves arrow three
        // visible.
        if (challengeModel.isStart) {
            if (challengeModel.isFinishDay1) {
                updateDayOne()
            }
            if (challengeModel.isFinishDay2) {
                updateDayTwo()
            }
            if (challengeModel.isFinishDay3) {
                updateDayThree()
            }
            if (challengeModel.isFinishDay4) {
                updateDayFour()
            }
            if (challengeModel.isFinishDay5) {
                updateDayFive()
            }
            if (challengeModel.isFinishDay6) {
                updateDaySix()
            }
            if (challengeModel.isFinishDay7) {
                updateDaySeven()
            }
        } else {
            // A run that is not started is cleared and written back, so any day flags or dates
            // left in the arguments are saved as false and zero.
            resetChallenge()
        }
        logEvent("osv_details_challenge_view")
        // Skipped when the fragment is not attached to an activity.
        activity?.let {
            val frameAds = binding.banner
            AdsManager.getInstance(it).bannerAdLoader.loadAndShowBanner(it, frameAds, "cls_banner_general", "bottom")
        }
    }

    // Enabled once the challenge is finished or its end day lies in the past
    private fun updateRestartButton() {
        // The calendar keeps today's month, year and time of day and swaps only the day of month,
        // so endDay is read as a day in the current month. With today the 10th and endDay 8, the
        // moment is past and not today, which enables the button; endDay 12 disables it. An endDay
        // of 0 after a reset rolls the lenient calendar back to the previous month's last day,
        // which also counts as past.
        val calendar = Calendar.getInstance()
        calendar[Calendar.DAY_OF_MONTH] = challengeModel.endDay
        val isShowButton = challengeModel.isFinishDay7 || (!DateUtils.isToday(calendar.timeInMillis)
                && System.currentTimeMillis() > calendar.timeInMillis)
        // Disabled buttons get the translucent white60 tint and enabled ones full white; the tint
        // is skipped when the fragment has no context.
        binding.contentChallenge.btnStart.isEnabled = isShowButton
        if (isShowButton) {
            context?.let {
                binding.contentChallenge.btnStart.backgroundTintList = ContextCompat.getColorStateList(it, R.color.white)
            }
        } else {
            context?.let {
                binding.contentChallenge.btnStart.backgroundTintList = ContextCompat.getColorStateList(it, R.color.white60)
            }
        }
    }

    /**
     * Lights the day-one label, swaps its arrow for the check mark when the day is finished and
     * reveals day two's arrow in the dimmer white40 tint; days two to six follow the same pattern
     * one step later.
     */
    private fun updateDayOne() = with(binding.contentChallenge) {
        tvOne.setTextColorRes(R.color.white)
        tvOne.setHintColorRes(R.color.black80)
        ivArrowOne.isVisible = !challengeModel.isFinishDay1
        ivDoneOne.isVisible = challengeModel.isFinishDay1
        ivArrowTwo.isVisible = challengeModel.isFinishDay1
        ivArrowTwo.setTintRes(R.color.white40)
    }

    private fun updateDayTwo() = with(binding.contentChallenge) {
        tvTwo.setTextColorRes(R.color.white)
        tvTwo.setHintColorRes(R.color.black80)
        ivArrowTwo.isVisible = !challengeModel.isFinishDay2
        ivDoneTwo.isVisible = challengeModel.isFinishDay2
        ivArrowThree.isVisible = challengeModel.isFinishDay2
        ivArrowThree.setTintRes(R.color.white40)
    }

    private fun updateDayThree() = with(binding.contentChallenge) {
        tvThree.setTextColorRes(R.color.white)
        tvThree.setHintColorRes(R.color.black80)
        ivArrowThree.isVisible = !challengeModel.isFinishDay3
        ivDoneThree.isVisible = challengeModel.isFinishDay3
        ivArrowFour.isVisible = challengeModel.isFinishDay3
        ivArrowFour.setTintRes(R.color.white40)
    }

    private fun updateDayFour() = with(binding.contentChallenge) {
        tvFour.setTextColorRes(R.color.white)
        tvFour.setHintColorRes(R.color.black80)
        ivArrowFour.isVisible = !challengeModel.isFinishDay4
        ivDoneFour.isVisible = challengeModel.isFinishDay4
        ivArrowFive.isVisible = challengeModel.isFinishDay4
        ivArrowFive.setTintRes(R.color.white40)
    }

    private fun updateDayFive() = with(binding.contentChallenge) {
        tvFive.setTextColorRes(R.color.white)
        tvFive.setHintColorRes(R.color.black80)
        ivArrowFive.isVisible = !challengeModel.isFinishDay5
        ivDoneFive.isVisible = challengeModel.isFinishDay5
        ivArrowSix.isVisible = challengeModel.isFinishDay5
        ivArrowSix.setTintRes(R.color.white40)
    }

    private fun updateDaySix() = with(binding.contentChallenge) {
        tvSix.setTextColorRes(R.color.white)
        tvSix.setHintColorRes(R.color.black80)
        ivArrowSix.isVisible = !challengeModel.isFinishDay6
        ivDoneSix.isVisible = challengeModel.isFinishDay6
        ivArrowSeven.isVisible = challengeModel.isFinishDay6
        ivArrowSeven.setTintRes(R.color.white40)
    }

    /**
     * The last day has no next arrow; instead, the finished badge and the history link follow
     * isFinishDay7.
     */
    private fun updateDaySeven() = with(binding.contentChallenge) {
        tvSeven.setTextColorRes(R.color.white)
        tvSeven.setHintColorRes(R.color.black80)
        ivArrowSeven.isVisible = !challengeModel.isFinishDay7
        ivDoneSeven.isVisible = challengeModel.isFinishDay7
        ivFinished.isVisible = challengeModel.isFinishDay7
        tvHistory.isVisible = challengeModel.isFinishDay7
    }

    /**
     * Saves only isStart and startDay; endDay stays as the model holds it. The label reads day 1
     * because a fresh run has no finished days.
     */
    private fun startChallenge() = with(binding.contentChallenge) {
        btnStart.text = getString(R.string.title_finish_day, 1)
        ivArrowOne.setTintRes(R.color.white)
        challengeModel.isStart = true
        challengeModel.startDay = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
        viewModel.updateChallenge(challengeModel)
    }

    /**
     * Clears every day flag and both day numbers, saves the result, recomputes the progress and
     * then redraws the markers and the date line for a run that has not started.
     */
    private fun resetChallenge() = with(viewModel) {
        challengeModel.isFinishDay1 = false
        challengeModel.isFinishDay2 = false
        challengeModel.isFinishDay3 = false
        challengeModel.isFinishDay4 = false
        challengeModel.isFinishDay5 = false
        challengeModel.isFinishDay6 = false
        challengeModel.isFinishDay7 = false
        challengeModel.isStart = false
        challengeModel.startDay = 0
        challengeModel.endDay = 0
        updateChallenge(challengeModel)
        updateProgress(challengeModel)
        resetDayViews()
    }

    /**
     * Dims all seven labels and hides every check, the finished badge and arrows two to seven,
     * leaving only arrow one, tinted white40, as the entry point.
     */
    private fun resetDayViews() {
        binding.contentChallenge.run {
            listOf(
                tvOne, tvTwo, tvThree, tvFour,
                tvFive, tvSix, tvSeven
            ).onEach {
                it.setTextColorRes(R.color.white10)
                it.setHintColorRes(R.color.white)
            }
            listOf(
                ivDoneOne, ivDoneTwo, ivDoneThree, ivDoneFour, ivDoneFive,
                ivDoneSix, ivDoneSeven, ivFinished, ivArrowTwo, ivArrowThree, ivArrowFour,
                ivArrowFive, ivArrowSix, ivArrowSeven,
            ).onEach { view -> view.isVisible = false }
            ivArrowOne.isVisible = true
            ivArrowOne.setTintRes(R.color.white40)
        }
        updateDateRange()
    }

    @SuppressLint("SimpleDateFormat")
    private fun updateDateRange() {
        // Both ends reuse today's month and year with the stored day of month put in its place.
        // With startDay 3 and endDay 9 the two texts differ and go through format_range_date;
        // equal days show a single date.
        if (challengeModel.isStart) {
            val calendarStart = Calendar.getInstance()
            calendarStart[Calendar.DAY_OF_MONTH] = challengeModel.startDay
            // Month names follow the language stored under LANGUAGE_SELECTED in the
            // SHARED_PREF_NAME preferences, which is read again on every call.
            val sdf = SimpleDateFormat(
                "MMM d",
                Locale(
                    requireContext().getSharedPreferences("SHARED_PREF_NAME", Context.MODE_PRIVATE)
                        .getString("LANGUAGE_SELECTED", "").toString()
                )
            )
            val startDate = sdf.format(calendarStart.timeInMillis)
            val calendarEnd = Calendar.getInstance()
            calendarEnd[Calendar.DAY_OF_MONTH] = challengeModel.endDay
            val endDate = sdf.format(calendarEnd.timeInMillis)
            if (startDate == endDate) {
                binding.contentChallenge.dateText.text = startDate
            } else {
                binding.contentChallenge.dateText.text = getString(R.string.format_range_date, startDate, endDate)
            }

        } else {
            val sdf = SimpleDateFormat(
                "MMM d",
                Locale(
                    requireContext().getSharedPreferences("SHARED_PREF_NAME", Context.MODE_PRIVATE)
                        .getString("LANGUAGE_SELECTED", "").toString()
                )
            )
            // Before a run starts, the date line shows today.
            binding.contentChallenge.dateText.text = sdf.format(System.currentTimeMillis())
        }
        // The year always comes from the current clock in the default locale, whatever days are
        // stored.
        binding.contentChallenge.yearText.text = SimpleDateFormat("yyyy").format(System.currentTimeMillis())
    }

    override fun onClick(v: View?) {
        // Clicks that arrive without a view are ignored.
        val view = v?.id ?: return
        when (view) {
            R.id.btnStart -> {
                // After day seven, the reset clears isStart and isFinishDay1, so the same tap
                // falls through to the else branch and starts a new run.
                if (challengeModel.isFinishDay7) {
                    resetChallenge()
                }
                if (challengeModel.isStart || challengeModel.isFinishDay1) {
                    // Moves on to the first day that is not finished yet
                    with(viewModel) {
                        // The flags are built in day order; for example, days 1 and 2 finished
                        // gives index 2 and a count of 3. Setting countLiveData hands that day to
                        // ChallengeObserver. If all seven flags were set nothing would be posted,
                        // but the reset above clears them first.
                        val challenges = booleanArrayOf(
                            challengeModel.isFinishDay1,
                            challengeModel.isFinishDay2,
                            challengeModel.isFinishDay3,
                            challengeModel.isFinishDay4,
                            challengeModel.isFinishDay5,
                            challengeModel.isFinishDay6,
                            challengeModel.isFinishDay7
                        )
                        for ((index, day) in challenges.withIndex()) {
                            if (!day) {
                                countLiveData.value = index + 1
                                break
                            }
                        }
                    }
                } else {
                    logEvent("event_click_join_challenge", null)
                    startChallenge()
                }
            }
            R.id.ivOption -> {
                context?.let {
                    // The menu's choices are handled by ChallengeMenuHandler, which receives this
                    // fragment.
                    showMenu(
                        it,
                        binding.ivOption,
                        ChallengeMenuHandler(this),
                        R.menu.menu_challenge
                    )
                }
            }
            R.id.tvHistory -> {
                logEvent("click_text_history_challenge", null)
                val bundle = Bundle()
                // Passes the same type key that setupViews gives to loadHistoryChallenges, or 0
                // when there is no title.
                bundle.putInt("typeChallenge", challengeModel.title?.toInt() ?: 0)
                navigateTo(R.id.historyChallengeFragment, bundle)
            }
        }
    }

    /** The challenge on screen, as ChallengeObserver and LambdaStringRenderer update it. */
    val challenge: ChallengeModel
        get() = challengeModel

    /**
     * The same view model instance that the observers in setupViews listen to, so values set
     * through it reach this screen.
     */
    val challengeViewModel: ChallengeViewModel
        get() = viewModel

    // Redraws of the day just marked finished (ChallengeObserver)
    fun onDay1Finished() = updateDayOne()
    fun onDay2Finished() = updateDayTwo()
    fun onDay3Finished() = updateDayThree()
    fun onDay4Finished() = updateDayFour()
    fun onDay5Finished() = updateDayFive()
    fun onDay6Finished() = updateDaySix()
    fun onDay7Finished() = updateDaySeven()

    /** Redraws the date line once a finished day has moved the run's end day. */
    fun updateDays() = updateDateRange()

    /**
     * Recomputes the progress from the model as it stands now, the same call that setupViews and
     * resetChallenge make.
     */
    fun updateProgress() = viewModel.updateProgress(challengeModel)

    /**
     * Names what the Start button does next in a started run: finish the first open day, or start
     * a new run once all seven are done. A run not started keeps the layout's Start.
     */
    fun showNextDayLabel() {
        if (!challengeModel.isStart) return
        val days = booleanArrayOf(
            challengeModel.isFinishDay1, challengeModel.isFinishDay2, challengeModel.isFinishDay3,
            challengeModel.isFinishDay4, challengeModel.isFinishDay5, challengeModel.isFinishDay6,
            challengeModel.isFinishDay7
        )
        // indexOfFirst gives -1 when all seven days are done, so nextDay becomes 0 and the label
        // falls back to title_start; with days 1 to 3 done it gives 3, so the label reads finish
        // day 4.
        val nextDay = days.indexOfFirst { !it } + 1
        binding.contentChallenge.btnStart.text =
            if (nextDay == 0) getString(R.string.title_start) else getString(R.string.title_finish_day, nextDay)
    }

    /**
     * Resolves the colour resource and applies it as a single-colour image tint through the compat
     * helper.
     */
    private fun ImageView.setTintRes(colorId: Int) =
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, colorId)))

    companion object {
        /** The int the screen's merged step classes read (DelayedActionRunnable, p0_2); 0. */
        const val defaultValue = 0

        /**
         * The answer of the options menu's confirm dialog (ChallengeMenuHandler): true deletes the
         * challenge's progress and leaves, false restarts it from day one.
         */
        @JvmStatic
        fun handleConfirmResult(fragment: DetailsChallengeFragment, isDelete: Boolean) = with(fragment) {
            // Delete saves the cleared state before leaving the screen.
            if (isDelete) {
                logEvent("click_delete_challenge")
                resetChallenge()
                popBackStack()
            } else {
                // Restart saves twice: first the cleared model, then the started one with startDay
                // set to today. The button is then re-checked against the endDay that the reset
                // set to 0.
                logEvent("click_restart_challenge")
                resetChallenge()
                resetDayViews()
                startChallenge()
                updateRestartButton()
            }
        }
    }
}
