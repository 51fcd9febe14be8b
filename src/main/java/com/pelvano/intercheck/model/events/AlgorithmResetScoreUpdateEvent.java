package com.pelvano.intercheck.model.events;

/**
 * Event used to reset the algorithm scores.
 */
public class AlgorithmResetScoreUpdateEvent {
}
