/*
 * Fills the injectable fields of an EditNotesActivity from four providers. injectMembers resolves
 * each provider once per call and assigns in order: the android injector and analytics through the
 * inherited-class injectors, then the activity's own view model and view-model factory directly.
 * The static inject methods let other code set one field on its own. Since they write fields
 * directly, those fields must be visible within this package.
 */
package com.renmenia.knok_doctors.notes;

import com.renmenia.knok_doctors.BaseActivity_MembersInjector;
import com.renmenia.knok_doctors.custom.ViewModelFactory;
import com.renmenia.knok_doctors_domain.Analytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class EditNotesActivity_MembersInjector implements MembersInjector<EditNotesActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The view model is supplied directly, separately from the factory below, so the activity
   * receives both.
   */
  private final Provider<EditNoteViewModel> viewModelProvider;

  private final Provider<ViewModelFactory<EditNoteViewModel>> viewModelFactoryProvider;

  /**
   * The providers are stored without checks, and a null provider fails only when injectMembers
   * calls get() on it.
   */
  public EditNotesActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<EditNoteViewModel> viewModelProvider,
      Provider<ViewModelFactory<EditNoteViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * This matches the constructor but is typed as the MembersInjector interface.
   */
  public static MembersInjector<EditNotesActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<EditNoteViewModel> viewModelProvider,
      Provider<ViewModelFactory<EditNoteViewModel>> viewModelFactoryProvider) {
    return new EditNotesActivity_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditNotesActivity instance) {
    // The inherited fields are set before the activity's own fields, and all four assignments are
    // complete by the time injectMembers returns.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // The view model is taken from its provider here, not built through viewModelFactory.
    injectViewModel(instance, viewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This is a direct field write with no null check, so a null argument leaves the field null.
   */
  public static void injectViewModel(EditNotesActivity instance, EditNoteViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Like injectViewModel, this overwrites any value already in the field.
   */
  public static void injectViewModelFactory(EditNotesActivity instance,
      ViewModelFactory<EditNoteViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
