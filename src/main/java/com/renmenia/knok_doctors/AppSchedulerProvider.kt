package com.renmenia.knok_doctors

import android.os.AsyncTask
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Implementation of the application's scheduler provider, which returns schedulers that are bound to the thread pools
 * they run on.
 */
class AppSchedulerProvider : SchedulerProvider {
    /**
     * Rx work shares the AsyncTask thread pool instead of creating its own threads.
     */
    override val asyncTaskScheduler: Scheduler = Schedulers.from(AsyncTask.THREAD_POOL_EXECUTOR)
    /**
     * All UI updates must be observed on this main thread scheduler.
     */
    override val uiScheduler: Scheduler = AndroidSchedulers.mainThread()
}
