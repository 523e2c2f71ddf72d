package trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.remote.mezu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReadAckHandler_Factory implements Factory {
  // Always throws a NullPointerException.
  @Override
  public final Object get() {
    // The class keeps no fields, so every instance and every call ends here.
    throw null;
  }
}
