/*
 * Signals that a location request ended without producing any location.
 */
package io.dialoga.location

class LocationNotFoundException : Exception()
