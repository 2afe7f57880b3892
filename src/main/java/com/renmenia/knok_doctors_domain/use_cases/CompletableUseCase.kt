/*
 * Contract for use cases that take one parameter and return a Completable.
 */
package com.renmenia.knok_doctors_domain.use_cases

import io.reactivex.Completable

interface CompletableUseCase<P> {
    fun execute(params: P): Completable
}
