/*
 * Runs each job's work on a separate thread: onStartJob rejects jobs without extras, otherwise
 * calls the subclass's startProcessing there, then marks the job finished.
 */
package net.galnetor;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.PersistableBundle;

abstract class GalnetorJobServiceBase extends JobService {

    abstract void startProcessing(JobService jobService, JobParameters finalJobParameters);

    @Override
    public boolean onStartJob(final JobParameters finalJobParameters) {

        PersistableBundle extras = finalJobParameters.getExtras();
        if (extras == null)
            return false;

        GalnetorJobServiceBase jobService = this;
        new Thread(new Runnable() {
            public void run() {
                startProcessing(jobService, finalJobParameters);
                // Runs after startProcessing returns; false asks for no reschedule.
                jobFinished(finalJobParameters, false);
            }
        }, "OS_JOBSERVICE_BASE").start();

        // True tells the system work continues on the thread.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // True requests rescheduling if stopped early.
        return true;
    }

}
