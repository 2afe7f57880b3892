/*
 * Contract for use cases that turn typed parameters into one asynchronous Single result.
 */
package com.renmenia.knok_doctors_domain.use_cases

import io.reactivex.Single

interface UseCase<in Params, out Result> {
    fun execute(params: Params): Single<out Result>
}
