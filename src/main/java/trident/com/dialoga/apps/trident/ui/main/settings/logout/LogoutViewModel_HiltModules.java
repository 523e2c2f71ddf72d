package trident.com.dialoga.apps.trident.ui.main.settings.logout;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Holds only two empty nested modules. Private constructors keep this class and both modules from
 * being instantiated.
 */
@OriginatingElement(
    topLevelClass = LogoutViewModel.class
)
public final class LogoutViewModel_HiltModules {
  private LogoutViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
