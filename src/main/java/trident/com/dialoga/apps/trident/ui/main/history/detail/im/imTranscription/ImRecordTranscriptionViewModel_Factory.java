package trident.com.dialoga.apps.trident.ui.main.history.detail.im.imTranscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImRecordTranscriptionViewModel_Factory implements Factory<ImRecordTranscriptionViewModel> {
  // Creating the view model through this factory is not supported.
  @Override
  public final ImRecordTranscriptionViewModel get() {
    // throw null raises a NullPointerException, so get never returns a view model.
    throw null;
  }
}
