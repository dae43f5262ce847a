/*
 * As a Consumer, it takes a list of blood sugar readings and publishes five averages to the view
 * model: readings matching the condition's type within the last three days, week, month and year,
 * plus the mean of all readings. As a critical section, it marks a batch of requests as successful
 * in the event store. The two uses share nothing beyond the two constructor fields.
 */
package app.core2;

import app.ui.handlers.BloodSugarViewModel;
import kotlin.collections.ArraysKt;

import com.belsatec.bloodpressuremonitor.bpmonitor.R;
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.AverageBloodSugar;
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.BloodSugar;
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.Condition;
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.TypeCondition;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Serves two roles. accept reads outer and condition as a view model and a Condition; execute reads
 * them as an EventStore and an Iterable of requests. Each instance must be built with the pair
 * matching its use.
 */
public final class AverageCallback implements SynchronizationGuard.CriticalSection, Consumer {
    public final Object outer;
    public final Object condition;

    public AverageCallback(Object outer, Object condition) {
        this.outer = outer;
        this.condition = condition;
    }

    @Override
    public void accept(Object obj) throws ParseException {
        BloodSugarViewModel viewModel = (BloodSugarViewModel) outer;
        Condition filter = (Condition) condition;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(filter, "$condition");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        TypeCondition argToHandle;
        // Maps the integer type code to its enum: 0 DEFAULT, 1 FASTING, 2 BEFORE_MEAL, 3
        // AFTER_MEAL_1H, 4 AFTER_MEAL_2H, 5 ASLEEP, 6 BEFORE_EXERCISE; any other code also falls
        // back to DEFAULT.
        switch (filter.getTypeCondition()) {
            case 0:
                argToHandle = TypeCondition.DEFAULT;
                break;
            case 1:
                argToHandle = TypeCondition.FASTING;
                break;
            case 5:
                argToHandle = TypeCondition.ASLEEP;
                break;
            case 6:
                argToHandle = TypeCondition.BEFORE_EXERCISE;
                break;
            case 3:
                argToHandle = TypeCondition.AFTER_MEAL_1H;
                break;
            case 2:
                argToHandle = TypeCondition.BEFORE_MEAL;
                break;
            case 4:
                argToHandle = TypeCondition.AFTER_MEAL_2H;
                break;
            default:
                argToHandle = TypeCondition.DEFAULT;
                break;
        }
        // The three-day and seven-day windows are fixed spans of milliseconds back from now: one
        // day is 86,400,000 ms, so three days is 259,200,000 ms.
        long oneDayInMillis = 1000L * 60 * 60 * 24;
        long threeDays = 3 * oneDayInMillis;
        long sevenDays = 7 * oneDayInMillis;
        // Read once so that every window shares the same upper bound; readings dated after this
        // instant fall outside all four windows.
        long currentTimeMillis = System.currentTimeMillis();

        // Định dạng thời gian
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy, HH:mm");

        long oneMonthAgo;
        long oneYearAgo;

        Calendar calendar = Calendar.getInstance();

        calendar.add(Calendar.MONTH, -1);
        // Formatting and then reparsing at minute precision drops seconds and milliseconds: if now
        // is 10:15:42.500 local time, the month window starts at 10:15:00.000 on the same day last
        // month. The parse can throw ParseException, which accept declares.
        oneMonthAgo = sdf.parse(sdf.format(calendar.getTime())).getTime();

        calendar = Calendar.getInstance();
        // Applies the same truncation one calendar year back, using a fresh Calendar so that the
        // month offset is not applied twice.
        calendar.add(Calendar.YEAR, -1);
        oneYearAgo = sdf.parse(sdf.format(calendar.getTime())).getTime();

        // lọc ds theo điều kiện của đầu vào
        ArrayList ar1 = new ArrayList();
        // Keeps the readings whose condition is the mapped enum, compared by identity.
        for (Object element : list) {
            BloodSugar it = (BloodSugar) element;
            if ((it.getTypeCondition() == argToHandle ? 1 : 0) != 0) {
                ar1.add(element);
            }
        }

        // lọc ds theo 3 ngày (theo trường created_at)
        ArrayList ar2 = new ArrayList();
        for (Object element : ar1) {
            BloodSugar it = (BloodSugar) element;
            // A missing creation time counts as 0, the epoch, which lies before every window
            // start, so such readings never enter a dated average.
            long ca = it.getCreatedAt() != null ? it.getCreatedAt() : 0;
            // Both ends are inclusive: a reading exactly three days old, or one stamped exactly
            // now, is kept.
            if ((currentTimeMillis - threeDays <= ca && ca <= currentTimeMillis ? 1 : 0) != 0) {
                ar2.add(element);
            }
        }
        // lọc ds theo 1 tuần (theo trường created_at)
        ArrayList ar3 = new ArrayList();
        for (Object element : list) {
            BloodSugar it = (BloodSugar) element;
            if ((it.getTypeCondition() == argToHandle ? 1 : 0) != 0) {
                ar3.add(element);
            }
        }
        ArrayList ar4 = new ArrayList();
        for (Object element : ar3) {
            BloodSugar it = (BloodSugar) element;
            long ca = it.getCreatedAt() != null ? it.getCreatedAt() : 0;
            if ((currentTimeMillis - sevenDays <= ca && ca <= currentTimeMillis ? 1 : 0) != 0) {
                ar4.add(element);
            }
        }

        // lọc ds theo 1 tháng (theo trường created_at)
        ArrayList ar5 = new ArrayList();
        for (Object element : list) {
            BloodSugar it = (BloodSugar) element;
            if ((it.getTypeCondition() == argToHandle ? 1 : 0) != 0) {
                ar5.add(element);
            }
        }
        ArrayList ar6 = new ArrayList();
        for (Object element : ar5) {
            BloodSugar it = (BloodSugar) element;
            long ca = it.getCreatedAt() != null ? it.getCreatedAt() : 0;
            // The month window starts at the calendar-based, minute-truncated time rather than at
            // a fixed span, so its length follows the calendar.
            if ((oneMonthAgo <= ca && ca <= currentTimeMillis ? 1 : 0) != 0) {
                ar6.add(element);
            }
        }

        // lọc ds theo 1 năm (theo trường created_at)
        ArrayList ar7 = new ArrayList();
        for (Object element : list) {
            BloodSugar it = (BloodSugar) element;
            if ((it.getTypeCondition() == argToHandle ? 1 : 0) != 0) {
                ar7.add(element);
            }
        }
        ArrayList ar8 = new ArrayList();
        for (Object element : ar7) {
            BloodSugar it = (BloodSugar) element;
            long ca = it.getCreatedAt() != null ? it.getCreatedAt() : 0;
            if ((oneYearAgo <= ca && ca <= currentTimeMillis ? 1 : 0) != 0) {
                ar8.add(element);
            }
        }

        float sumOfAll = 0;
        float sumOf3Day = 0;
        float sumOf1Week = 0;
        float sumOf1Month = 0;
        float sumOf1Year = 0;
        for (BloodSugar item : (ArrayList<BloodSugar>) ar2) {
            sumOf3Day += item.getConcentrationMgdL();
        }
        for (BloodSugar item : (ArrayList<BloodSugar>) ar4) {
            sumOf1Week += item.getConcentrationMgdL();
        }
        for (BloodSugar item : (ArrayList<BloodSugar>) ar6) {
            sumOf1Month += item.getConcentrationMgdL();
        }
        for (BloodSugar item : (ArrayList<BloodSugar>) ar8) {
            sumOf1Year += item.getConcentrationMgdL();
        }
        // The overall sum covers every reading in the list, whatever its condition or date.
        for (BloodSugar item : (List<BloodSugar>) list) {
            sumOfAll += item.getConcentrationMgdL();
        }

        // Float division by a zero count gives NaN rather than throwing, so an empty window yields
        // a NaN average; likewise averageOfAll is NaN when the list is empty.
        float avg3day = sumOf3Day / ar2.size();
        float avg1week = sumOf1Week / ar4.size();
        float avg1month = sumOf1Month / ar6.size();
        float avg1year = sumOf1Year / ar8.size();
        float averageOfAll = sumOfAll / list.size();

        // Five entries in a fixed order, each pairing an average with the string resource for its
        // title: three days, week, month, year, then all.
        List averages =
        ArraysKt.asList(
                new AverageBloodSugar[] {
                    new AverageBloodSugar(avg3day, R.string.title_average_3_days),
                    new AverageBloodSugar(avg1week, R.string.title_average_week),
                    new AverageBloodSugar(avg1month, R.string.title_average_month),
                    new AverageBloodSugar(avg1year, R.string.title_average_year),
                    new AverageBloodSugar(averageOfAll, R.string.title_average_all)
                });
        if (averages.isEmpty()) {
            viewModel.getAverages().postValue((List) EmptyList.INSTANCE);
        } else {
            viewModel.getAverages().postValue(averages);
        }
    }

    @Override
    public Object execute() {
        // Run inside a SynchronizationGuard critical section, this marks the given requests as
        // successful in the event store and returns null because there is no result.
        EventStore repository = (EventStore) outer;
        Iterable requests = (Iterable) condition;
        repository.recordSuccess(requests);
        return null;
    }
}
