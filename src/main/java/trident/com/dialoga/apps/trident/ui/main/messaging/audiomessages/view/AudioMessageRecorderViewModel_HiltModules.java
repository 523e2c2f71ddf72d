package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * BindsModule installs in ViewModelComponent and KeyModule in ActivityRetainedComponent. Private
 * constructors keep both from being instantiated.
 */
@OriginatingElement(
    topLevelClass = AudioMessageRecorderViewModel.class
)
public final class AudioMessageRecorderViewModel_HiltModules {
  private AudioMessageRecorderViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
