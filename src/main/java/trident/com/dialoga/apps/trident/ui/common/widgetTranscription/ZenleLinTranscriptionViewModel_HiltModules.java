package trident.com.dialoga.apps.trident.ui.common.widgetTranscription;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ZenleLinTranscriptionViewModel.class
)
public final class ZenleLinTranscriptionViewModel_HiltModules {
  private ZenleLinTranscriptionViewModel_HiltModules() {
  }

  /**
   * Installed in ViewModelComponent, so its bindings live per view model instance.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
