package trident.com.dialoga.apps.trident.ui.main.history.detail.im.summary;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ImSummaryViewModel.class
)
public final class ImSummaryViewModel_HiltModules {
  private ImSummaryViewModel_HiltModules() {
  }


  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }
}
