package trident.com.dialoga.apps.trident.domain.mezu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the component calls to supply MarkAsReadToTMessageUseCase instances.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MarkAsReadToTMessageUseCase_Factory implements Factory<MarkAsReadToTMessageUseCase> {
  @Override
  public final MarkAsReadToTMessageUseCase get() {
    throw null;
  }
}
