package trident.com.dialoga.apps.trident.ui.main.phonebook.add.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the add-contact module's observer provider. The empty metadata means it is
 * unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddContactModule_ProvidesOnAddedContactObserverFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
