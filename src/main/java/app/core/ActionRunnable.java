/*
 * Defers one of three actions into a Runnable: kind picks the branch, and target and payload are
 * cast to the types that branch expects, so a mismatched pair fails with ClassCastException only
 * when run is called.
 */
package app.core;

import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.BloodSugar;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.bloodsugar.AddBloodSugarFragment;

import java.util.Collections;

import ads4.AdsManager;
import callbacks.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionRunnable(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                RoomDao dao = (RoomDao) target;
                String sql = (String) payload;
                // Reports the SQL to the Room query callback with an empty list of bind arguments.
                dao.helper.onQuery(sql, Collections.emptyList());
                return;
            case 1:
                // Hands target and payload unchanged to the static method f.
                com.applovin.exoplayer2.d.g_2.a_2.f((com.applovin.exoplayer2.d.g_2.a_2) target,
                        (com.applovin.exoplayer2.d.g_2) payload);
                return;
            // Every kind other than 0 and 1 lands here.
            default:
                AddBloodSugarFragment fragment = (AddBloodSugarFragment) target;
                BloodSugar entity = (BloodSugar) payload;
                int index = AddBloodSugarFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                com.applovin.exoplayer2.m.r task = new com.applovin.exoplayer2.m.r(fragment, entity, 1);
                // Creates the shared AdsManager from this fragment's activity on first use; later
                // runs reuse the existing instance.
                if (AdsManager.instance == null) {
                    AdsManager.instance = new AdsManager(activity, null);
                }
                AdsManager ads = AdsManager.instance;
                Intrinsics.checkNotNull(ads);
                // Shows the "full_save_bp" interstitial and passes, as the callback, the task
                // built from the fragment and the entity, wrapped in a FunctionAdapter.
                ads.showInterstitialWithCallback(activity, "full_save_bp", new FunctionAdapter(task));
        }
    }
}
