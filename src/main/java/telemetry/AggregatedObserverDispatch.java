/*
 * Casts an untyped payload to a string map and hands it to an aggregated telemetry observer.
 */
package telemetry;

import com.microsoft.identity.common.java.telemetry.observers.ITelemetryAggregatedObserver;

import java.util.Map;

public final class AggregatedObserverDispatch {
    public static void dispatchAggregated(ITelemetryAggregatedObserver obj, Object eventsAsObject) {
        // A non-Map payload throws ClassCastException here.
        @SuppressWarnings("unchecked")
        final Map<String, String> castEvents = (Map<String, String>) eventsAsObject;
        obj.onReceived(castEvents);
    }
}
