package trident.com.dialoga.apps.trident.ui.main.phonebook;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the KeyModule entry for PhonebookViewModel; get always returns Boolean.TRUE.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhonebookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  /**
   * Holder-class idiom gives a single lazily created instance without locking.
   */
  private static final class InstanceHolder {
    private static final PhonebookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhonebookViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
