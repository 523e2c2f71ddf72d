package trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScheduleGroupMessageMetadataUseCase_Factory implements Factory<ScheduleGroupMessageMetadataUseCase> {
  @Override
  public ScheduleGroupMessageMetadataUseCase get() {
    throw null;
  }
}
