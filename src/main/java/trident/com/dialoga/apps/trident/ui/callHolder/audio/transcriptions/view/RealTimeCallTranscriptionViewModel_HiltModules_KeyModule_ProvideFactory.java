package trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RealTimeCallTranscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  /**
   * The static block runs once, on first use of this holder class. The instance it creates is not
   * stored.
   */
  private static final class InstanceHolder {
    static {
      new RealTimeCallTranscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
