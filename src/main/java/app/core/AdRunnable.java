/*
 * Defers one of two actions: kind 0 reports a query's SQL and bound items to a Room query
 * callback, and any other kind shows the splash interstitial. The fields are cast to each branch's
 * types only when run is called.
 */
package app.core;

import android.app.Activity;

import ads4.AdsManager;
import callbacks.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class AdRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;
    public final Object callback;

    public AdRunnable(Object target, Object arg, Object callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                RoomDao dao = (RoomDao) target;
                SupportSQLiteQuery query = (SupportSQLiteQuery) arg;
                ItemHolder holder = (ItemHolder) callback;
                // The holder's items list is passed as the bind arguments for the SQL.
                dao.helper.onQuery(query.getSql(), holder.items);
                return;
            default:
                AdsManager ads = (AdsManager) target;
                Activity activity = (Activity) arg;
                Runnable done = (Runnable) callback;
                // Each check throws NullPointerException naming the captured value if it is null,
                // before any ad is shown.
                Intrinsics.checkNotNullParameter(ads, "$advertisement");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(done, "$callback");
                ads.showInterstitialWithCallback(activity, "full_splash", new FunctionAdapter(done));
        }
    }
}
