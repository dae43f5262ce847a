/*
 * One class serves two callback roles, chosen by type and target. As an SDK initialization
 * listener, it runs target as a Runnable. As a LiveData observer, type 1 treats target as an
 * AddBloodPressureFragment and shows its selected notes. Any other type treats target as a
 * DetailsChallengeFragment and the observed value as the day just finished. target must have the
 * class that type implies, or the casts throw ClassCastException.
 */
package ads6;

import android.view.View;

import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.exoplayer2.ErrorHandler;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.belsatec.bloodpressuremonitor.bpmonitor.model.challenge.HistoryChallenge;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.add.AddBloodPressureFragment;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.challenges.DetailsChallengeFragment;

import app.binding.BaseAnimatedBinding;
import app.binding.RecordFormBinding;
import app.callbacks.EmptyAction;
import app.ui.handlers.ValueExtractor;
import app.challenge.ChallengeViewModel;
import app.challenge.FinishAnimationListener;
import app.models.ChipNote;
import app.render.LambdaStringRenderer;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableObserveOn;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ui.UiExtensionsKt;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ChallengeObserver implements AppLovinSdk.SdkInitializationListener, Observer {

    /**
     * Chooses the onChanged branch: 1 for the add form notes, and any other value for challenge
     * days.
     */
    public final int type;
    /**
     * Holds a fragment or a Runnable, depending on which callback this instance is registered for;
     * it is never reassigned.
     */
    public final Object target;

    public ChallengeObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (this.type) {
        case 1: {
            // Shows the selected notes of the add form as one joined line
            AddBloodPressureFragment fragment = (AddBloodPressureFragment) this.target;
            // The observed value is ignored here; the list is read fresh from the activity view
            // model's profiles.
            List<ChipNote> notes = fragment.getActivityViewModel().getProfiles().getValue();
            // Joins the notes with ", " and no prefix or suffix. A limit of -1 means no
            // truncation, so "..." is never used, and ValueExtractor turns each note into its
            // text. A null list gives null text, which clears the field.
            String text = notes != null
                    ? CollectionsKt.joinToString(notes, ", ", "", "", -1, "...", ValueExtractor.INSTANCE)
                    : null;
            ((RecordFormBinding) fragment.getBinding()).tvContentNote.setText(text);
            return;
        }
        default: {
            // Marks the finished challenge day, then plays the finish animation
            DetailsChallengeFragment fragment = (DetailsChallengeFragment) this.target;
            // A value that is not an Integer throws ClassCastException here; null falls through
            // every day check.
            Integer day = (Integer) value;
            // Each day from 1 to 7 sets its finish flag, re-renders the challenge, calls the
            // matching day hook and logs its event. Any other value skips straight to the shared
            // steps after the chain.
            if (day != null && day.intValue() == 1) {
                fragment.getChallenge().setFinishDay1(true);
                LambdaStringRenderer.create(5, fragment.getChallenge(), fragment).render(fragment.getChallenge());
                fragment.onDay1Finished();
                UiExtensionsKt.logEvent(fragment, "event_finish_day_1_complete", null);
            } else if (day != null && day.intValue() == 2) {
                fragment.getChallenge().setFinishDay2(true);
                LambdaStringRenderer.create(5, fragment.getChallenge(), fragment).render(fragment.getChallenge());
                fragment.onDay2Finished();
                UiExtensionsKt.logEvent(fragment, "event_finish_day_2_complete", null);
            } else if (day != null && day.intValue() == 3) {
                fragment.getChallenge().setFinishDay3(true);
                LambdaStringRenderer.create(5, fragment.getChallenge(), fragment).render(fragment.getChallenge());
                fragment.onDay3Finished();
                UiExtensionsKt.logEvent(fragment, "event_finish_day_3_complete", null);
            } else if (day != null && day.intValue() == 4) {
                fragment.getChallenge().setFinishDay4(true);
                LambdaStringRenderer.create(5, fragment.getChallenge(), fragment).render(fragment.getChallenge());
                fragment.onDay4Finished();
                UiExtensionsKt.logEvent(fragment, "event_finish_day_4_complete", null);
            } else if (day != null && day.intValue() == 5) {
                fragment.getChallenge().setFinishDay5(true);
                LambdaStringRenderer.create(5, fragment.getChallenge(), fragment).render(fragment.getChallenge());
                fragment.onDay5Finished();
                UiExtensionsKt.logEvent(fragment, "event_finish_day_5_complete", null);
            } else if (day != null && day.intValue() == 6) {
                fragment.getChallenge().setFinishDay6(true);
                LambdaStringRenderer.create(5, fragment.getChallenge(), fragment).render(fragment.getChallenge());
                fragment.onDay6Finished();
                UiExtensionsKt.logEvent(fragment, "event_finish_day_6_complete", null);
            } else if (day != null && day.intValue() == 7) {
                fragment.getChallenge().setFinishDay7(true);
                LambdaStringRenderer.create(5, fragment.getChallenge(), fragment).render(fragment.getChallenge());
                fragment.onDay7Finished();
                // Day 7 also stores a history row built from the challenge's start day, end day
                // and title.
                Integer title;
                // Id 0 lets the table give the row its id
                HistoryChallenge history = new HistoryChallenge(0, fragment.getChallenge().getStartDay(),
                        fragment.getChallenge().getEndDay(),
                        (title = fragment.getChallenge().getTitle()) == null ? 0 : title.intValue());
                ChallengeViewModel viewModel = fragment.getChallengeViewModel();
                // The insert runs on the IO scheduler and its completion is observed on the main
                // thread. Success does nothing, and errors go to ErrorHandler.
                Completable insert = viewModel.getHistoryChallengeDao().insertHistoryChallenge(history).subscribeOn(Schedulers.io());
                Scheduler mainThread = AndroidSchedulers.mainThread();
                Disposable subscription = new CompletableObserveOn(insert, mainThread)
                        .subscribe(EmptyAction.INSTANCE, ErrorHandler.INSTANCE);
                // The subscription is kept with the view model's other disposables rather than
                // dropped.
                viewModel.disposables.add(subscription);
                UiExtensionsKt.logEvent(fragment, "event_finish_day_7_complete", null);
            }
            // These steps run for every value, including null or days outside 1 to 7. So the day
            // list, the saved challenge and the progress are refreshed, and the animation plays,
            // on each change.
            fragment.updateDays();
            // Passes the challenge after any flag set above, so the update carries the new finish
            // day.
            fragment.getChallengeViewModel().updateChallenge(fragment.getChallenge());
            fragment.updateProgress();
            View finishView = ((BaseAnimatedBinding) fragment.getBinding()).lottieFinish;
            // The view is made visible before playback starts, so the animation can be seen.
            finishView.setVisibility(View.VISIBLE);
            LottieAnimationView animationView = ((BaseAnimatedBinding) fragment.getBinding()).lottieFinish;
            animationView.playAnimation();
            LottieAnimationView listenedView = ((BaseAnimatedBinding) fragment.getBinding()).lottieFinish;
            // A new listener is attached on each change, after playback has already started.
            listenedView.addAnimatorListener(new FinishAnimationListener(fragment));
            return;
        }
        }
    }

    @Override
    public void onSdkInitialized(final AppLovinSdkConfiguration appLovinSdkConfiguration) {
        // target is cast to Runnable whatever type holds. A null target skips the run, and any
        // other class throws ClassCastException.
        final Runnable runnable = (Runnable) target;
        if (runnable != null) {
            runnable.run();
        }
    }

}
