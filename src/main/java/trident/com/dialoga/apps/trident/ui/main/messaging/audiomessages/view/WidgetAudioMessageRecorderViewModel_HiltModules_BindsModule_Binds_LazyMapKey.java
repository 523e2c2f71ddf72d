package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Dagger's map-key holder for the BindsModule binding of this view model.
 */
@DaggerGenerated
@IdentifierNameString
public final class WidgetAudioMessageRecorderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int bindsKey = 0;
}
