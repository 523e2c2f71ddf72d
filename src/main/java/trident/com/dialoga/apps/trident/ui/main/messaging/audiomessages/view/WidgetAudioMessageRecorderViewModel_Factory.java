package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WidgetAudioMessageRecorderViewModel_Factory implements Factory<WidgetAudioMessageRecorderViewModel> {
  @Override
  public WidgetAudioMessageRecorderViewModel get() {
    throw null;
  }
}
