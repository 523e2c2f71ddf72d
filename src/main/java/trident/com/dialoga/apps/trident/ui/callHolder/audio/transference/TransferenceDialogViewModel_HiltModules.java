package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = TransferenceDialogViewModel.class
)
public final class TransferenceDialogViewModel_HiltModules {
  private TransferenceDialogViewModel_HiltModules() {
  }

  /**
   * Installed in ViewModelComponent, so its bindings live for one view model's scope.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  /**
   * Installed in SingletonComponent, so it is shared app-wide.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
