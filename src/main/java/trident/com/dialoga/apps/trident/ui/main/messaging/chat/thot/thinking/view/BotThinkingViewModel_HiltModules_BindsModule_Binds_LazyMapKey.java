package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.thinking.view;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class BotThinkingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.thinking.view.BotThinkingViewModel";

  @KeepFieldType
  BotThinkingViewModel keepFieldType;
}
