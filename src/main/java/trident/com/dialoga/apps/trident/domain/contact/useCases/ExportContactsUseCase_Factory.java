package trident.com.dialoga.apps.trident.domain.contact.useCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the component calls whenever an ExportContactsUseCase instance is needed.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ExportContactsUseCase_Factory implements Factory<ExportContactsUseCase> {
  @Override
  public final ExportContactsUseCase get() {
    throw null;
  }
}
