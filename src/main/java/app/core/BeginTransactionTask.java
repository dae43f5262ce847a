/*
 * Runs one of two unrelated actions, chosen by the integer given at construction. Action 0 starts
 * an exclusive transaction through a RoomDao's helper. Any other value asks the target fragment's
 * activity to handle an exit event.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;

import com.belsatec.bloodpressuremonitor.bpmonitor.ui.home.HomeV1Fragment;
import helpers.ActivityHelper;

import java.util.Collections;

public final class BeginTransactionTask implements Runnable {
    public final int action;
    public final Object target;

    public BeginTransactionTask(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any action other than 0 falls to the default branch, so the target must then be a
        // HomeV1Fragment or the cast throws ClassCastException.
        switch (this.action) {
            case 0:
                ((RoomDao) this.target).helper.onQuery("BEGIN EXCLUSIVE TRANSACTION", Collections.emptyList());
                return;
            default:
                HomeV1Fragment this$0 = (HomeV1Fragment) this.target;
                int i = HomeV1Fragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                FragmentActivity activity = this$0.getActivity();
                if (activity != null) {
                    ActivityHelper.handle(activity, "native_exit");
                    return;
                }
                return;
        }
    }
}
