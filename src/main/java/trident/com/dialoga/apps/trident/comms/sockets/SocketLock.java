/*
 * Mutual exclusion over a single-permit Semaphore, shared through the getInstance singleton.
 * acquire blocks until the permit is free and throws InterruptedException if interrupted. Each
 * acquire must be paired with exactly one release, since an extra release adds a permit and lets
 * two holders in.
 */
package trident.com.dialoga.apps.trident.comms.sockets;

import java.util.concurrent.Semaphore;

public class SocketLock {

    private static final SocketLock instance = new SocketLock();

    private final Semaphore semaphore;

    public SocketLock(){
        this.semaphore = new Semaphore(1);
    }

    public static SocketLock getInstance(){
        return instance;
    }

    public final void acquire() throws InterruptedException {
        this.semaphore.acquire();
    }

    public final void release(){
        this.semaphore.release();
    }
}
