package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The get() method always returns Boolean.TRUE. InstanceHolder keeps one shared factory, created
 * when the holder class is first accessed.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WidgetAudioMessageRecorderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  private static final class InstanceHolder {
    private static final WidgetAudioMessageRecorderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WidgetAudioMessageRecorderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
