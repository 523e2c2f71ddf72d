package trident.com.dialoga.apps.trident.ui.main.history.detail.im.imTranscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImRecordTranscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  /**
   * INSTANCE is created when this holder first loads, not when the outer factory class loads.
   */
  private static final class InstanceHolder {
    private static final ImRecordTranscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImRecordTranscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
