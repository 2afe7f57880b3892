package com.renmenia.knok_doctors.utils

import java.util.concurrent.atomic.AtomicInteger

/**
 * Ids for notifications that have no appointment id. They count down from -1, so they never
 * replace a notification shown under an appointment id.
 */
object NotificationIdGenerator {
    private val lastId = AtomicInteger(0)

    /**
     * Atomic, so concurrent callers never share an id: the first call gives -1, the next -2, and
     * so on.
     */
    fun getId(): Int = lastId.decrementAndGet()
}
