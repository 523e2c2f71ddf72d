/*
 * Interface with no members, implemented here by GoogleLocationService.
 */
package io.dialoga.location

interface LocationService {
}
