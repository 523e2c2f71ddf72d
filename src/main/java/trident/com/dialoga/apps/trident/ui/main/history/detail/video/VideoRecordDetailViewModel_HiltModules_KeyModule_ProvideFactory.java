package trident.com.dialoga.apps.trident.ui.main.history.detail.video;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VideoRecordDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // Always returns Boolean.TRUE, regardless of caller or state.
    return Boolean.TRUE;
  }

  private static final class InstanceHolder {
    static {
      // Runs when the holder class is first loaded. The created instance is not stored.
      new VideoRecordDetailViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
