package trident.com.dialoga.apps.trident.ui.search.thot.view;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Not instantiable. It only groups the two modules: one for the ViewModel component, one for the
 * activity-retained component.
 */
@OriginatingElement(
    topLevelClass = SearchInThotViewModel.class
)
public final class SearchInThotViewModel_HiltModules {
  private SearchInThotViewModel_HiltModules() {
  }

  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
