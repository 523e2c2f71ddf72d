/*
 * Function1 that routes its argument, cast to an Object array, together with a stored
 * SocketEventHandlerMezu, to one of ten static methods on that handler class picked by index. It
 * returns the chosen method's result. An argument that is not an Object array throws
 * ClassCastException before any method runs.
 */
package trident.com.dialoga.apps.trident.comms.sockets;

import kotlin.jvm.functions.Function1;

public final class SocketEventHandlerMezuRouter implements Function1  {

    public final int index;
    public final SocketEventHandlerMezu handler;

    public SocketEventHandlerMezuRouter(SocketEventHandlerMezu handler, int index) {
        this.index = index;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj){
        // Indexes 0 to 8 map in order to n, a, e, k, b, d, c, i and l. Index 9 and any other
        // value, negatives included, fall through to h.
        switch (this.index) {
            case 0:
                return SocketEventHandlerMezu.n(this.handler, (Object[]) obj);

            case 1:
                return SocketEventHandlerMezu.a(this.handler, (Object[]) obj);

            case 2:
                return SocketEventHandlerMezu.e(this.handler, (Object[]) obj);

            case 3:
                return SocketEventHandlerMezu.k(this.handler, (Object[]) obj);

            case 4:
                return SocketEventHandlerMezu.b(this.handler, (Object[]) obj);

            case 5:
                return SocketEventHandlerMezu.d(this.handler, (Object[]) obj);

            case 6:
                return SocketEventHandlerMezu.c(this.handler, (Object[]) obj);

            case 7:
                return SocketEventHandlerMezu.i(this.handler, (Object[]) obj);

            case 8:
                return SocketEventHandlerMezu.l(this.handler, (Object[]) obj);

            default:
                return SocketEventHandlerMezu.h(this.handler, (Object[]) obj);
        }
    }
}
