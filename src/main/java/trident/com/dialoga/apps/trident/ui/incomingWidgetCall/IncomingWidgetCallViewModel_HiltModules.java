package trident.com.dialoga.apps.trident.ui.incomingWidgetCall;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the modules that register IncomingWidgetCallViewModel. Both install in the
 * activity-retained component, so their bindings outlive configuration changes.
 */
@OriginatingElement(
    topLevelClass = IncomingWidgetCallViewModel.class
)
public final class IncomingWidgetCallViewModel_HiltModules {
  private IncomingWidgetCallViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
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
