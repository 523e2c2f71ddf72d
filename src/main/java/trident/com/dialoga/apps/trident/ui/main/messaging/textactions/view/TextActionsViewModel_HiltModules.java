package trident.com.dialoga.apps.trident.ui.main.messaging.textactions.view;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules tied to TextActionsViewModel through OriginatingElement, so they belong with that
 * class.
 */
@OriginatingElement(
    topLevelClass = TextActionsViewModel.class
)
public final class TextActionsViewModel_HiltModules {
  private TextActionsViewModel_HiltModules() {
  }

  /**
   * Installed in ActivityComponent; the private constructor keeps the module from being
   * instantiated.
   */
  @Module
  @InstallIn(
      ActivityComponent.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }
  }

  /**
   * Abstract binding module in ActivityComponent; the private constructor blocks subclassing and
   * instantiation outside this class.
   */
  @Module
  @InstallIn(
      ActivityComponent.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }
}
