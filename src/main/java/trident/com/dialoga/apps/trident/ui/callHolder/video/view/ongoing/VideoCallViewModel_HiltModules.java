package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holder for the Hilt modules of VideoCallViewModel. Private constructors block instantiation.
 */
@OriginatingElement(
    topLevelClass = VideoCallViewModel.class
)
public final class VideoCallViewModel_HiltModules {
  private VideoCallViewModel_HiltModules() {
  }

  /**
   * Module installed in ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  /**
   * Module installed in ActivityRetainedComponent.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
