package trident.com.dialoga.apps.trident.ui.main.phonebook.add.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for AddPhonebookContactViewModel. The empty metadata means it is unscoped and
 * unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddPhonebookContactViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
