package trident.com.dialoga.apps.trident.ui.main.phonebook.add.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for SavePhonebookContactUseCase. The empty scope and qualifier metadata mean no
 * scope and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavePhonebookContactUseCase_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
