/*
 * Holds one captured object and serves five callback roles, each casting that object to a
 * different type. An instance only works for the role that matches the object it was built with.
 * The roles cancel a scheduled future, connect an analytics connector to a crash-reporting proxy,
 * run an event store clean-up, and filter lists for a view model and a fragment.
 */
package app.core2;

import android.util.Log;
import android.view.View;

import analytics.BlockingEventLogger;
import analytics.BreadcrumbReceiver;
import analytics.OriginEventLogger;

import androidx.lifecycle.Observer;

import app.adapter.InformationAdapter;
import app.binding.AdCardListBinding;
import app.models.BloodPressureCategory;
import app.persistence.EventStore;
import app.tracker.HypertensionViewModel;
import app.util.NumberText;

import breadcrumbs.BreadcrumbHandler;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.belsatec.bloodpressuremonitor.bpmonitor.model.BloodPressure;
import com.belsatec.bloodpressuremonitor.bpmonitor.model.InformationResponse;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.information.category.HypertensionFragment;

import components.Pending;
import components.Source;

import consumers.ValueConsumer;

import crashreport.AnalyticsListener;
import crashreport.AnalyticsProxy;

import logging.CrashLog;

import measurement.Connector;

import text.StringCompare;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class MultiCallbackHandler implements sync.Guard.Section, Pending.Callback, OnCompleteListener, Observer, ValueConsumer {
    public final Object captured;

    public MultiCallbackHandler(Object obj) {
        this.captured = obj;
    }

    @Override
    public final void onComplete(Task task) {
        ScheduledFuture scheduledFuture = (ScheduledFuture) this.captured;
        // Passing false leaves a run already in progress uninterrupted, so only a future that has
        // not started is prevented from running.
        scheduledFuture.cancel(false);
    }

    @Override
    public final void handle(Source source) {
        AnalyticsProxy proxy = (AnalyticsProxy) this.captured;
        CrashLog logger = CrashLog.DEFAULT;
        logger.log("AnalyticsConnector now available.");
        Connector connector = (Connector) source.get();
        OriginEventLogger originLogger = new OriginEventLogger(connector);
        AnalyticsListener listener = new AnalyticsListener();
        // The "clx" origin is tried first. A null handle makes the code fall back to "crash", and
        // the update warning is logged only when that fallback succeeds.
        Connector.Handle handle = connector.register("clx", listener);
        if (handle == null) {
            // Level 3 is Log.DEBUG, so this message appears only when debug logging is enabled for
            // the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            handle = connector.register("crash", listener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        if (handle != null) {
            logger.log("Registered Firebase Analytics listener.");
            BreadcrumbReceiver receiver = new BreadcrumbReceiver();
            BlockingEventLogger blockingLogger = new BlockingEventLogger(originLogger, 500, TimeUnit.MILLISECONDS);
            // The handler list is read and both proxy fields are set while holding the proxy's
            // monitor. Other code that synchronizes on the proxy sees either the old pair or the
            // new pair, never a mix.
            synchronized (proxy) {
                // Each handler already held by the proxy is registered with the new receiver
                // before the receiver is published.
                for (BreadcrumbHandler breadcrumbHandler : proxy.handlers) {
                    receiver.register(breadcrumbHandler);
                }
                listener.breadcrumbReceiver = receiver;
                listener.originReceiver = blockingLogger;
                proxy.breadcrumbSource = receiver;
                proxy.eventLogger = blockingLogger;
            }
            return;
        }
        // This is reached only when both the "clx" and "crash" registrations returned null.
        logger.warn("Could not register Firebase Analytics listener; a listener is already registered.");
    }

    @Override
    public final void accept(Object obj) {
        HypertensionViewModel viewModel = (HypertensionViewModel) this.captured;
        List<BloodPressure> list = (List) obj;
        ArrayList arrayList = new ArrayList();
        for (Object next : list) {
            BloodPressure bloodPressure = (BloodPressure) next;
            boolean hypertensive = true;
            // A reading is kept only if its type is one of the three hypertensive categories.
            // Every other category, and a null type, is dropped.
            if (!(bloodPressure.getType() == BloodPressureCategory.HYPERTENSIVE2 || bloodPressure.getType() == BloodPressureCategory.HYPERTENSIVE1 || bloodPressure.getType() == BloodPressureCategory.HYPERTENSIVE3)) {
                hypertensive = false;
            }
            if (hypertensive) {
                arrayList.add(next);
            }
        }
        // The filtered list is passed to hypertensiveItems even when it is empty.
        viewModel.hypertensiveItems.k(arrayList);
    }

    @Override
    public final Object call() {
        // The event store's clean-up result is returned as the section's result.
        return ((EventStore) this.captured).cleanUp();
    }

    @Override
    public final void onChanged(Object obj) {
        HypertensionFragment hypertensionFragment = (HypertensionFragment) this.captured;
        List<InformationResponse> list = (List) obj;
        ArrayList arrayList = new ArrayList();
        for (Object next : list) {
            // An item is kept when StringCompare.equal, with its flag set to true, reports that
            // the item's type equals NumberText.of(2).
            if (StringCompare.equal(((InformationResponse) next).getType(), NumberText.of(2), true)) {
                arrayList.add(next);
            }
        }
        ((InformationAdapter) hypertensionFragment.adapterDelegate.getValue()).onItemClick(arrayList);
        View view = ((AdCardListBinding) hypertensionFragment.getBinding()).emptyStateView;
        // 0 is View.VISIBLE and 8 is View.GONE, so the empty-state view shows only when no item
        // matched.
        view.setVisibility(arrayList.isEmpty() ? 0 : 8);
    }
}
