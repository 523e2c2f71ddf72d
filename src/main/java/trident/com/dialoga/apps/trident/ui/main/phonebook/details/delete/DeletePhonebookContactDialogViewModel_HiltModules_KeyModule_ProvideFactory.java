package trident.com.dialoga.apps.trident.ui.main.phonebook.details.delete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeletePhonebookContactDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // Always returns Boolean.TRUE, whatever the call.
    return Boolean.TRUE;
  }

  /**
   * Holder idiom: the single instance is built on first access to InstanceHolder, and class
   * loading makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final DeletePhonebookContactDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeletePhonebookContactDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
