/*
 * Wraps registration data in a UserRegister, which is stored as passed in and returned by
 * getUserRegister.
 */
package com.pelvano.intercheck.model.events;

import com.pelvano.intercheck.model.data_structures.UserRegister;

public class RegistrationRequestEvent {

    private UserRegister userRegister;

    public RegistrationRequestEvent(UserRegister userRegister) {
        this.userRegister = userRegister;
    }

    public UserRegister getUserRegister() {
        return userRegister;
    }
}
