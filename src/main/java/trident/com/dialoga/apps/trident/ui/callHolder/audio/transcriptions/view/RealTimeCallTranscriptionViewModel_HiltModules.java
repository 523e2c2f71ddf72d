package trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.view;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = RealTimeCallTranscriptionViewModel.class
)
public final class RealTimeCallTranscriptionViewModel_HiltModules {
  private RealTimeCallTranscriptionViewModel_HiltModules() {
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
   * Installed in SingletonComponent, so it is shared app-wide rather than per view model.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
