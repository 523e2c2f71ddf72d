package trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendUploadedFileMessageMetadataToThotUseCase_Factory implements Factory<SendUploadedFileMessageMetadataToThotUseCase> {
  @Override
  public SendUploadedFileMessageMetadataToThotUseCase get() {
    throw null;
  }
}
