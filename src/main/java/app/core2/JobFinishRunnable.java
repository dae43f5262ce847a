/*
 * Ends a scheduled job from a Runnable: run tells the JobService that the job with these
 * parameters is finished.
 */
package app.core2;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

public final class JobFinishRunnable implements Runnable {
    public final JobInfoSchedulerService svc;
    public final JobParameters params;

    public JobFinishRunnable(JobInfoSchedulerService service, JobParameters params) {
        this.svc = service;
        this.params = params;
    }

    @Override
    public final void run() {
        JobService service = this.svc;
        JobParameters params = this.params;
        // Passing false asks the system not to reschedule this job.
        service.jobFinished(params, false);
    }
}
