/*
 * Dagger factory for IsValidTextToSendUseCase, which needs no dependencies; get, create and
 * newInstance each construct a new object on every call rather than returning a cached one.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsValidTextToSendUseCase_Factory implements Factory {
  @Override
  public final Object get() {
    // Returned as Object because the class implements the raw Factory type.
    return new IsValidTextToSendUseCase();
  }

  private static final class InstanceHolder {
    static {
      new IsValidTextToSendUseCase_Factory();
    }
  }

  public static IsValidTextToSendUseCase_Factory create() {
    return new IsValidTextToSendUseCase_Factory();
  }

  public static IsValidTextToSendUseCase newInstance() {
    return new IsValidTextToSendUseCase();
  }
}
