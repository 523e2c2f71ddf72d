package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CallFunnelViewModel.class
)
public final class CallFunnelViewModel_HiltModules {
  /**
   * Private constructors stop this holder and its modules from being instantiated.
   */
  private CallFunnelViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  /**
   * KeyModule is installed in the activity-retained component, while BindsModule goes into the
   * view model component.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
