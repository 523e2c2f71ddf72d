package trident.com.dialoga.apps.trident.ui.login.privacy;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * A class to expose the Hilt Modules associated with `PrivacyPolicyViewModel`.
 */
@OriginatingElement(
    topLevelClass = PrivacyPolicyViewModel.class
)
public final class PrivacyPolicyViewModel_HiltModules {
  /**
   * Private constructor: the class only holds the nested modules and is never instantiated.
   */
  private PrivacyPolicyViewModel_HiltModules() {
  }

  /**
   * A Hilt `InstallIn` Module for the view model component.
   */
  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    /**
     * The module is used by its class alone, so no instance is ever built.
     */
    private BindsModule() {
    }
  }

  /**
   * A Hilt `InstallIn` Module for the activity retained component.
   */
  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    /**
     * Private constructor: nothing outside this class can create a KeyModule.
     */
    private KeyModule() {
    }
  }
}
