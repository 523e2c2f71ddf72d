package trident.com.dialoga.apps.trident.ui.main.phonebook.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for PhonebookDetailViewModel. The empty metadata means it is unscoped and
 * unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhonebookDetailViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
