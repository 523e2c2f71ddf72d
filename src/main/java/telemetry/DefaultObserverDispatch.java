/*
 * Casts an untyped payload to a list of string maps and hands it to a default telemetry observer.
 */
package telemetry;

import com.microsoft.identity.common.java.telemetry.observers.ITelemetryDefaultObserver;

import java.util.List;
import java.util.Map;

public final class DefaultObserverDispatch {
    public static void dispatchDefault(ITelemetryDefaultObserver obj, Object eventsAsObject) {
        // Element types are not checked by this cast, only the List type.
        @SuppressWarnings("unchecked")
        final List<Map<String, String>> castEvents = (List<Map<String, String>>) eventsAsObject;
        obj.onReceived(castEvents);
    }
}
