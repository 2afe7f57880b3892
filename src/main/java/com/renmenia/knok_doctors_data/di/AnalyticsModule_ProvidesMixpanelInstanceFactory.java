/*
 * Adapts AnalyticsModule.providesMixpanelInstance to Dagger's Provider contract. It keeps the
 * module and a Context provider and resolves the Context on each get() before delegating.
 */
package com.renmenia.knok_doctors_data.di;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the MixpanelAPI binding. Each get() calls the module method again, so the
 * single shared instance comes from the component's scoping, not from here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvidesMixpanelInstanceFactory implements Factory<MixpanelAPI> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvidesMixpanelInstanceFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MixpanelAPI get() {
    // The Context is fetched anew on each call.
    return providesMixpanelInstance(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvidesMixpanelInstanceFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvidesMixpanelInstanceFactory(module, contextProvider);
  }

  public static MixpanelAPI providesMixpanelInstance(AnalyticsModule instance, Context context) {
    // A null client from the module fails here with a NullPointerException instead of spreading
    // into the graph.
    return Preconditions.checkNotNull(instance.providesMixpanelInstance(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
