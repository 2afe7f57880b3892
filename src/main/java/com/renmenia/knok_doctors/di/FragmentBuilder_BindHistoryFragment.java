/*
 * Declares Dagger Android injection for HistoryFragment. A PerActivity-scoped subcomponent
 * installs HistoryModule, and its factory is bound by class key so the injector can find it from
 * the fragment's runtime class.
 */
package com.renmenia.knok_doctors.di;

import com.renmenia.knok_doctors.di.modules.HistoryModule;
import com.renmenia.knok_doctors.di.scopes.PerActivity;
import com.renmenia.knok_doctors.history.HistoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilder_BindHistoryFragment.HistoryFragmentSubcomponent.class)
public abstract class FragmentBuilder_BindHistoryFragment {
  private FragmentBuilder_BindHistoryFragment() {}

  /**
   * The ClassKey must name the same type the subcomponent injects. If it does not, lookups by the
   * fragment's class miss this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(HistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HistoryFragmentSubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = {
      HistoryModule.class
  })
  public interface HistoryFragmentSubcomponent extends AndroidInjector<HistoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HistoryFragment> {}
  }
}
