/*
 * Supplies the KeyModule key-set value to Dagger as a Factory of Boolean, delegating every get()
 * to KeyModule.provide(), which returns true. The factory holds no state, so create() hands out
 * one shared instance.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.delete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DeletePhonebookContactDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeletePhonebookContactDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeletePhonebookContactDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is first loaded when INSTANCE is read, so the single instance is built
   * lazily, once, with thread safety from class initialization.
   */
  private static final class InstanceHolder {
    static final DeletePhonebookContactDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeletePhonebookContactDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
