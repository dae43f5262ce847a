/*
 * Runs one of two actions picked by the constructor's integer. Action 0 sends END TRANSACTION
 * through a RoomDao's helper, the counterpart of BeginTransactionTask's action 0. Any other value
 * triggers the target fragment's back handling.
 */
package app.core;

import com.belsatec.bloodpressuremonitor.bpmonitor.ui.setting.UserInformationFragment;

import java.util.Collections;

public final class EndTransactionTask implements Runnable {
    public final int action;
    public final Object target;

    public EndTransactionTask(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                ((RoomDao) this.target).helper.onQuery("END TRANSACTION", Collections.emptyList());
                return;
            // Non-zero actions require the target to be a UserInformationFragment.
            default:
                UserInformationFragment this$0 = (UserInformationFragment) this.target;
                int i = UserInformationFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onBackClicked();
                return;
        }
    }
}
