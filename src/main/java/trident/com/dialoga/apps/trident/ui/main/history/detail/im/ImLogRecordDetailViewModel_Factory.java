package trident.com.dialoga.apps.trident.ui.main.history.detail.im;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImLogRecordDetailViewModel_Factory implements Factory<ImLogRecordDetailViewModel> {
  // Creating the view model through this factory is not supported.
  @Override
  public final ImLogRecordDetailViewModel get() {
    // throw null raises a NullPointerException, so every call fails without returning.
    throw null;
  }
}
