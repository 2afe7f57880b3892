/*
 * Makes SetLocationRangeActivity injectable by declaring a @PerActivity subcomponent without
 * modules and binding its factory into the class-keyed injector-factory map.
 */
package com.renmenia.knok_doctors.di;

import com.renmenia.knok_doctors.di.scopes.PerActivity;
import com.renmenia.knok_doctors.profile.SetLocationRangeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilder_BindSetLocationRangeActivity.SetLocationRangeActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindSetLocationRangeActivity {
  private ActivityBuilder_BindSetLocationRangeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SetLocationRangeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SetLocationRangeActivitySubcomponent.Factory builder);

  @Subcomponent
  @PerActivity
  public interface SetLocationRangeActivitySubcomponent extends AndroidInjector<SetLocationRangeActivity> {
    /**
     * dagger.android calls this factory's create with the activity, builds the subcomponent, and
     * uses it to inject that one activity's fields; with no module, only parent bindings are
     * reachable.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SetLocationRangeActivity> {}
  }
}
