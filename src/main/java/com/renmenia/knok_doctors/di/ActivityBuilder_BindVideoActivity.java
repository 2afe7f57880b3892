/*
 * Declares how Dagger's Android injection reaches VideoActivity. A PerActivity-scoped subcomponent
 * is built from ShareFilesModule, and its factory is bound into a map keyed by
 * VideoActivity.class.
 */
package com.renmenia.knok_doctors.di;

import com.renmenia.knok_doctors.di.modules.ShareFilesModule;
import com.renmenia.knok_doctors.di.scopes.PerActivity;
import com.renmenia.knok_doctors.video.VideoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindVideoActivity.VideoActivitySubcomponent.class)
public abstract class ActivityBuilder_BindVideoActivity {
  private ActivityBuilder_BindVideoActivity() {}

  /**
   * Adds the subcomponent factory to the class-keyed injector map. A second binding with the same
   * key would make the Dagger graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = {
      ShareFilesModule.class
  })
  public interface VideoActivitySubcomponent extends AndroidInjector<VideoActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoActivity> {}
  }
}
