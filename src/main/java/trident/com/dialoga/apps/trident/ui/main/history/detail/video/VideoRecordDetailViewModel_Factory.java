package trident.com.dialoga.apps.trident.ui.main.history.detail.video;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoRecordDetailViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    // get() never returns a value; throw null raises a NullPointerException.
    throw null;
  }
}
