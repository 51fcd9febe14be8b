package com.pelvano.intercheck.model.events;

/**
 * Event used to notify when the user object has been updated.
 */
public class UserUpdatedEvent {
}
