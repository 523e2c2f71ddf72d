package trident.com.dialoga.apps.trident.ui.main.phonebook.details.delete;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DeletePhonebookContactDialogViewModel.class
)
public final class DeletePhonebookContactDialogViewModel_HiltModules {
  private DeletePhonebookContactDialogViewModel_HiltModules() {
  }

  /**
   * Both modules install into the activity-retained component, so their bindings survive
   * configuration changes.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
