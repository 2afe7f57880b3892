/*
 * Declares Dagger Android injection for KnokFirebaseMessagingService. A subcomponent installing
 * KnokFirebaseMessagingServiceModule is declared, and its factory is stored in the map keyed by
 * the service class, from which the injector creates the subcomponent and injects the service.
 */
package com.renmenia.knok_doctors.di;

import com.renmenia.knok_doctors.KnokFirebaseMessagingService;
import com.renmenia.knok_doctors.di.modules.KnokFirebaseMessagingServiceModule;
import com.renmenia.knok_doctors.di.scopes.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBuilder_BindKnokFirebaseMessagingService.KnokFirebaseMessagingServiceSubcomponent.class)
public abstract class ServiceBuilder_BindKnokFirebaseMessagingService {
  private ServiceBuilder_BindKnokFirebaseMessagingService() {}

  @Binds
  @IntoMap
  @ClassKey(KnokFirebaseMessagingService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(KnokFirebaseMessagingServiceSubcomponent.Factory builder);

  /**
   * This subcomponent injects a service but still uses the PerActivity scope. Bindings with that
   * scope last only as long as one subcomponent instance.
   */
  @PerActivity
  @Subcomponent(modules = {
      KnokFirebaseMessagingServiceModule.class
  })
  public interface KnokFirebaseMessagingServiceSubcomponent extends AndroidInjector<KnokFirebaseMessagingService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KnokFirebaseMessagingService> {}
  }
}
