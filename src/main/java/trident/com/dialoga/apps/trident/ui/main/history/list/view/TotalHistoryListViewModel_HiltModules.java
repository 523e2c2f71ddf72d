package trident.com.dialoga.apps.trident.ui.main.history.list.view;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

// Hilt modules that register the view model.
@OriginatingElement(
    topLevelClass = TotalHistoryListViewModel.class
)
public final class TotalHistoryListViewModel_HiltModules {
  private TotalHistoryListViewModel_HiltModules() {
  }

  /**
   * Installed in the view model component; the private constructor blocks instantiation.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  /**
   * Installed in the singleton component and never instantiated.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
