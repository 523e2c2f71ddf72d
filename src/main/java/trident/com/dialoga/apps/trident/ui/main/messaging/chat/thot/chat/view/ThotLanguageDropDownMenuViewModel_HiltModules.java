package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ThotLanguageDropDownMenuViewModel.class
)
public final class ThotLanguageDropDownMenuViewModel_HiltModules {
  private ThotLanguageDropDownMenuViewModel_HiltModules() {
  }

  /**
   * BindsModule is installed in ViewModelComponent, while KeyModule below is installed in
   * SingletonComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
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
