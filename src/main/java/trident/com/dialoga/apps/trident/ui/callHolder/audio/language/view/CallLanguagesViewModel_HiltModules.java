package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.view;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the Hilt modules for CallLanguagesViewModel. BindsModule installs into the ViewModel
 * component and KeyModule into the activity-retained component.
 */
@OriginatingElement(topLevelClass = CallLanguagesViewModel.class)
public final class CallLanguagesViewModel_HiltModules {
  private CallLanguagesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
