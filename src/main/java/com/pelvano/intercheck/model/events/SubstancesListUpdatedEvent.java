package com.pelvano.intercheck.model.events;

/**
 * Event used when the substances list is updated.
 */
public class SubstancesListUpdatedEvent {
}
