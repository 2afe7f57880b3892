/*
 * Produces an ErrorParser on each get() call from a Context and an Analytics instance, each drawn
 * from its provider at that moment, through the held ErrorParserModule. The static helper of the
 * same name wraps the module call so that a null result fails at once.
 */
package com.renmenia.knok_doctors.di.modules;

import android.content.Context;

import com.renmenia.knok_doctors.utils.ErrorParser;
import com.renmenia.knok_doctors_domain.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ErrorParser from a Context and Analytics. The module method is Kotlin internal, so it is
 * called by its JVM name, which carries the Kotlin module name app_myhousedoctorProductionRelease.
 */
public final class ErrorParserModule_ProvidesErrorParser$app_myhousedoctorProductionReleaseFactory implements Factory<ErrorParser> {
  /**
   * Module instance whose internal provider method builds the parser; set once in the constructor.
   */
  private final ErrorParserModule module;

  /**
   * Source of the Context handed to the module; it is queried first in get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Keeps the module and both providers; neither provider is called until get().
   */
  public ErrorParserModule_ProvidesErrorParser$app_myhousedoctorProductionReleaseFactory(
      ErrorParserModule module, Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ErrorParser get() {
    // Context is resolved before Analytics because arguments are evaluated left to right.
    return providesErrorParser$app_myhousedoctorProductionRelease(module, contextProvider.get(), analyticsProvider.get());
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static ErrorParserModule_ProvidesErrorParser$app_myhousedoctorProductionReleaseFactory create(
      ErrorParserModule module, Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider) {
    return new ErrorParserModule_ProvidesErrorParser$app_myhousedoctorProductionReleaseFactory(module, contextProvider, analyticsProvider);
  }

  public static ErrorParser providesErrorParser$app_myhousedoctorProductionRelease(
      ErrorParserModule instance, Context context, Analytics analytics) {
    // Throws NullPointerException with this message if the module method yields null.
    return Preconditions.checkNotNull(instance.providesErrorParser$app_myhousedoctorProductionRelease(context, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
