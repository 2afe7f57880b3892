/*
 * Wires DoctorMainActivity into dagger.android by declaring a @PerActivity subcomponent that
 * installs DoctorMainActivityUseCasesModule. Its factory is bound into the injector-factory map
 * under DoctorMainActivity.class.
 */
package com.renmenia.knok_doctors.di;

import com.renmenia.knok_doctors.DoctorMainActivity;
import com.renmenia.knok_doctors.di.modules.DoctorMainActivityUseCasesModule;
import com.renmenia.knok_doctors.di.scopes.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilder_BindDoctorMainActivity.DoctorMainActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindDoctorMainActivity {
  private ActivityBuilder_BindDoctorMainActivity() {}

  /**
   * The map key must be the concrete activity class; a second entry with the same key anywhere in
   * the graph fails at compile time.
   */
  @Binds
  @IntoMap
  @ClassKey(DoctorMainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DoctorMainActivitySubcomponent.Factory builder);

  @Subcomponent(modules = DoctorMainActivityUseCasesModule.class)
  @PerActivity
  public interface DoctorMainActivitySubcomponent extends AndroidInjector<DoctorMainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DoctorMainActivity> {}
  }
}
