/*
 * RxJava Action whose only work is calling loadAlarms on the AlarmViewModel given at construction,
 * each time it runs.
 */
package app.alarm;

public final class ReloadTask implements io.reactivex.rxjava3.functions.Action {
    public final AlarmViewModel owner;

    public ReloadTask(AlarmViewModel alarmViewModel) {
        this.owner = alarmViewModel;
    }

    @Override
    public final void run() {
        AlarmViewModel alarmViewModel = this.owner;
        alarmViewModel.loadAlarms();
    }
}
