package trident.com.dialoga.apps.trident.ui.main.settings.about;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Holds only two empty nested modules. The private constructors keep this class and both modules
 * from being instantiated.
 */
@OriginatingElement(
    topLevelClass = AboutViewModelFragment.class
)
public final class AboutViewModelFragment_HiltModules {
  private AboutViewModelFragment_HiltModules() {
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
