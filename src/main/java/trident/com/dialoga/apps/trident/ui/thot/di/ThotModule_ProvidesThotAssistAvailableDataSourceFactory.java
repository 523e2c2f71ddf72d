package trident.com.dialoga.apps.trident.ui.thot.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory registered for the Thot assist availability data source binding.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ThotModule_ProvidesThotAssistAvailableDataSourceFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
