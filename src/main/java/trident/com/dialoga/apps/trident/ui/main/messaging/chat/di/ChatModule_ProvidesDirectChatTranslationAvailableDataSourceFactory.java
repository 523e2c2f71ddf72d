package trident.com.dialoga.apps.trident.ui.main.messaging.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatModule_ProvidesDirectChatTranslationAvailableDataSourceFactory implements Factory {
  // Always throws a NullPointerException.
  @Override
  public final Object get() {
    // The class holds no fields, so every instance and every call to get ends here.
    throw null;
  }
}
