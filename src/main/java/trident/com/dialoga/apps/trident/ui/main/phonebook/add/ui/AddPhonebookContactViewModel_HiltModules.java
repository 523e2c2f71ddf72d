package trident.com.dialoga.apps.trident.ui.main.phonebook.add.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Holder only. The private constructor keeps it from being instantiated.
 */
@OriginatingElement(
    topLevelClass = AddPhonebookContactViewModel.class
)
public final class AddPhonebookContactViewModel_HiltModules {
  private AddPhonebookContactViewModel_HiltModules() {
  }

  /**
   * Its bindings live in each view model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  /**
   * Installed in the singleton component, unlike the binds module.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
