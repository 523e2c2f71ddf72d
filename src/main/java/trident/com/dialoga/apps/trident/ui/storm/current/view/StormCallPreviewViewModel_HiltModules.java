package trident.com.dialoga.apps.trident.ui.storm.current.view;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Never instantiated; it only groups two empty modules, one installed in ActivityRetainedComponent
 * and one in ViewModelComponent.
 */
@OriginatingElement(
        topLevelClass = StormCallPreviewViewModel.class
)
public final class StormCallPreviewViewModel_HiltModules {
  private StormCallPreviewViewModel_HiltModules() {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static abstract class BindsModule {
    private BindsModule() {
    }
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
