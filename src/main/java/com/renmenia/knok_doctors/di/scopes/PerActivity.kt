/*
 * Defines a javax.inject scope annotation whose metadata is kept at runtime.
 */
package com.renmenia.knok_doctors.di.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
