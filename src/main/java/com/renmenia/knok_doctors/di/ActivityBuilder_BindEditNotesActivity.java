/*
 * Gives EditNotesActivity its own injector: the declared subcomponent adds EditNoteModule on top
 * of the parent graph, and @Binds exposes its factory as an AndroidInjector.Factory entry keyed by
 * EditNotesActivity.class.
 */
package com.renmenia.knok_doctors.di;

import com.renmenia.knok_doctors.di.modules.EditNoteModule;
import com.renmenia.knok_doctors.di.scopes.PerActivity;
import com.renmenia.knok_doctors.notes.EditNotesActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilder_BindEditNotesActivity.EditNotesActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindEditNotesActivity {
  private ActivityBuilder_BindEditNotesActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EditNotesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditNotesActivitySubcomponent.Factory builder);

  @Subcomponent(modules = EditNoteModule.class)
  @PerActivity
  public interface EditNotesActivitySubcomponent extends AndroidInjector<EditNotesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditNotesActivity> {}
  }
}
