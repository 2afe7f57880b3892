/*
 * Registers Dagger Android injection for LocationUpdatesService. A PerActivity-scoped subcomponent
 * installs HomeNotificationModule, and its factory is bound into the injector map under
 * LocationUpdatesService.class.
 */
package com.renmenia.knok_doctors.di;

import com.renmenia.knok_doctors.custom.LocationUpdatesService;
import com.renmenia.knok_doctors.di.modules.HomeNotificationModule;
import com.renmenia.knok_doctors.di.scopes.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBuilder_BindLocationUpdatesService.LocationUpdatesServiceSubcomponent.class)
public abstract class ServiceBuilder_BindLocationUpdatesService {
  private ServiceBuilder_BindLocationUpdatesService() {}

  @Binds
  @IntoMap
  @ClassKey(LocationUpdatesService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocationUpdatesServiceSubcomponent.Factory builder);

  /**
   * The service's dependencies come only from HomeNotificationModule and from bindings the parent
   * component exposes. Any new dependency needs a binding in one of those places.
   */
  @PerActivity
  @Subcomponent(modules = {
      HomeNotificationModule.class
  })
  public interface LocationUpdatesServiceSubcomponent extends AndroidInjector<LocationUpdatesService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationUpdatesService> {}
  }
}
