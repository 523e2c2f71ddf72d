package trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScheduleMemberMessageMetadataUseCase_Factory implements Factory<ScheduleMemberMessageMetadataUseCase> {
  @Override
  public ScheduleMemberMessageMetadataUseCase get() {
    throw null;
  }
}
