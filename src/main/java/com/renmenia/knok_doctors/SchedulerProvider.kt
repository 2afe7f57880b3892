package com.renmenia.knok_doctors

import io.reactivex.Scheduler

/**
 * Schedulers for background work and for results delivered to the UI; injected so they can be
 * swapped.
 */
interface SchedulerProvider {
    /**
     * Runs the work; uiScheduler receives the results for the screen.
     */
    val asyncTaskScheduler: Scheduler
    val uiScheduler: Scheduler
}
