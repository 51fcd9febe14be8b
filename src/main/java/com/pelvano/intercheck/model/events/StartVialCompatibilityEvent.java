package com.pelvano.intercheck.model.events;

/**
 * Event used to start the Vial Compatibility activity.
 */
public class StartVialCompatibilityEvent {
}
