/*
 * Creates one instance when the class loads; each construction builds a one-permit Semaphore.
 */
package trident.com.dialoga.apps.trident.comms.sockets;

import java.util.concurrent.Semaphore;

public class SocketContactListLock {

    static {
        new SocketContactListLock();
    }

    public SocketContactListLock(){
        new Semaphore(1);
    }
}
