package trident.com.dialoga.apps.trident.ui.magicwand.chat.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = MagicWandViewModel.class
)
public final class MagicWandViewModel_HiltModules {
  private MagicWandViewModel_HiltModules() {
  }

  /**
   * Installed per view model component.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  /**
   * Installed once, in the singleton component.
   */
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
