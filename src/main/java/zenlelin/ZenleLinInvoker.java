/*
 * Forwards an Object[] argument and the held handler to one of two static ZenleLinHandler methods
 * and returns that method's result.
 */
package zenlelin;

import kotlin.jvm.functions.Function1;

import trident.com.dialoga.apps.trident.mezu.zenlelin.ZenleLinHandler;

public final class ZenleLinInvoker implements Function1 {
    // Selects which handler method invoke() dispatches to.
    public final int classId;
    public final ZenleLinHandler handler;

    public ZenleLinInvoker(ZenleLinHandler zenleLinHandler, int i) {
        this.classId = i;
        this.handler = zenleLinHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 applies the record event and any other value notifies it. An argument that is not an
        // Object[] throws ClassCastException.
        switch (this.classId) {
            case 0:
                return ZenleLinHandler.applyRecordEvent(this.handler, (Object[]) obj);
            default:
                return ZenleLinHandler.notifyRecordEvent(this.handler, (Object[]) obj);
        }
    }
}
