/*
 * RxJava Action that calls loadAlarms on its stored AlarmViewModel every time it is run, and does
 * nothing else.
 */
package app.alarm;

public final class ResumeTask implements io.reactivex.rxjava3.functions.Action {
    public final AlarmViewModel owner;

    public ResumeTask(AlarmViewModel alarmViewModel) {
        this.owner = alarmViewModel;
    }

    @Override
    public final void run() {
        AlarmViewModel alarmViewModel = this.owner;
        alarmViewModel.loadAlarms();
    }
}
