package trident.com.dialoga.apps.trident.domain.mezu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the component calls to supply MarkAsReadMessageUseCase instances.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MarkAsReadMessageUseCase_Factory implements Factory<MarkAsReadMessageUseCase> {
  @Override
  public final MarkAsReadMessageUseCase get() {
    throw null;
  }
}
