package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holder for the Hilt modules of ScreenSharingVideoCallViewModel. Private constructors keep it and
 * its nested modules from being instantiated.
 */
@OriginatingElement(
    topLevelClass = ScreenSharingVideoCallViewModel.class
)
public final class ScreenSharingVideoCallViewModel_HiltModules {
  private ScreenSharingVideoCallViewModel_HiltModules() {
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
