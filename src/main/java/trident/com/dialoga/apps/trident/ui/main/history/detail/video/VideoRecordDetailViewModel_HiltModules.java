package trident.com.dialoga.apps.trident.ui.main.history.detail.video;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = VideoRecordDetailViewModel.class
)
public final class VideoRecordDetailViewModel_HiltModules {
  private VideoRecordDetailViewModel_HiltModules() {
  }

  /**
   * BindsModule is installed in ViewModelComponent and KeyModule in SingletonComponent. Neither
   * declares bindings here.
   */
  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class BindsModule {
    private BindsModule() {
    }
  }

  @dagger.Module
  @InstallIn({SingletonComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
