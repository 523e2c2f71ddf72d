package trident.com.dialoga.apps.trident.domain.im;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the component calls to obtain MarkExternalConversationAsReadUseCase instances
 * when requested.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MarkExternalConversationAsReadUseCase_Factory implements Factory<MarkExternalConversationAsReadUseCase> {
  @Override
  public final MarkExternalConversationAsReadUseCase get() {
    throw null;
  }
}
