package trident.com.dialoga.apps.trident.ui.main.phonebook.add.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddPhonebookContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  /**
   * Always returns the shared Boolean.TRUE instance, never a new object.
   */
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  private static final class InstanceHolder {
    static {
      new AddPhonebookContactViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
