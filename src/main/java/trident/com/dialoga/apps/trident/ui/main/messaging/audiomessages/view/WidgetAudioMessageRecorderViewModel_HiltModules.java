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
    topLevelClass = WidgetAudioMessageRecorderViewModel.class
)
public final class WidgetAudioMessageRecorderViewModel_HiltModules {
  private WidgetAudioMessageRecorderViewModel_HiltModules() {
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
