/*
 * Supplies the SchedulerProvider from AppModule.providesScheduler, which takes no other input.
 * Each get() calls the module again, so any reuse of one instance depends on the module or on
 * scoping elsewhere in the graph.
 */
package com.renmenia.knok_doctors.di.modules;

import com.renmenia.knok_doctors.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesSchedulerFactory implements Factory<SchedulerProvider> {
  private final AppModule module;

  public AppModule_ProvidesSchedulerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return providesScheduler(module);
  }

  public static AppModule_ProvidesSchedulerFactory create(AppModule module) {
    return new AppModule_ProvidesSchedulerFactory(module);
  }

  public static SchedulerProvider providesScheduler(AppModule instance) {
    // If the module returns null, the call fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.providesScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
