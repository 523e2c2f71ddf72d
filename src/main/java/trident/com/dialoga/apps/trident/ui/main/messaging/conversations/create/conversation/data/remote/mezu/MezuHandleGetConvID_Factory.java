/*
 * Creates MezuHandleGetConvID objects, which need no dependencies. create hands out one shared,
 * stateless factory from InstanceHolder, while get and newInstance each construct a new handler on
 * every call.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MezuHandleGetConvID_Factory implements Factory<MezuHandleGetConvID> {
  @Override
  public MezuHandleGetConvID get() {
    return newInstance();
  }

  public static MezuHandleGetConvID_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MezuHandleGetConvID newInstance() {
    return new MezuHandleGetConvID();
  }

  private static final class InstanceHolder {
    /**
     * Initialised once, when create first touches the holder class.
     */
    static final MezuHandleGetConvID_Factory INSTANCE = new MezuHandleGetConvID_Factory();
  }
}
