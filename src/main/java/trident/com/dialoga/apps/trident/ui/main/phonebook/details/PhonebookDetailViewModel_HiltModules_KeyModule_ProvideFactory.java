package trident.com.dialoga.apps.trident.ui.main.phonebook.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhonebookDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  /**
   * Always returns the shared Boolean.TRUE instance, never a new object.
   */
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  private static final class InstanceHolder {
    static {
      new PhonebookDetailViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
