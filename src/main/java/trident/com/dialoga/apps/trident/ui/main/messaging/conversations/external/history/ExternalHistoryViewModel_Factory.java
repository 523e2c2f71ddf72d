package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExternalHistoryViewModel_Factory implements Factory {
  public ExternalHistoryViewModel_Factory() {
  }

  @Override
  public final Object get() {
    throw null;
  }
}
