/*
 * Holds no state and declares no members.
 */
package com.pelvano.intercheck.model.preferences;

public class PreferencesManager {
}
