package trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory entry for GetMessagingMembersFlowUseCase. The annotations carry the scope and
 * qualifier metadata that Dagger reads.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMessagingMembersFlowUseCase_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
