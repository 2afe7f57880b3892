/*
 * Registers ProfileActivity for injection: the nested subcomponent installs MyInfoModule under
 * @PerActivity scope, and its factory is bound into the injector map under ProfileActivity.class.
 */
package com.renmenia.knok_doctors.di;

import com.renmenia.knok_doctors.di.modules.MyInfoModule;
import com.renmenia.knok_doctors.di.scopes.PerActivity;
import com.renmenia.knok_doctors.profile.ProfileActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilder_BindMyInfoActivity.ProfileActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindMyInfoActivity {
  private ActivityBuilder_BindMyInfoActivity() {}

  /**
   * Injection looks up this key and not the holder class name, so a rename or move of
   * ProfileActivity must be matched here.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileActivitySubcomponent.Factory builder);

  @Subcomponent(modules = MyInfoModule.class)
  @PerActivity
  public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileActivity> {}
  }
}
