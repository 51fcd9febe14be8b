package com.pelvano.intercheck.model.events;

/**
 * Event used to request a logout.
 */
public class LogoutEvent {
}
