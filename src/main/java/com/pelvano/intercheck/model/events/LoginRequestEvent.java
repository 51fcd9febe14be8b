/*
 * Event carrying the email and password for a login attempt, read back through getters. Neither
 * value is checked.
 */
package com.pelvano.intercheck.model.events;

public class LoginRequestEvent {
    private String email;
    private String password;

    public LoginRequestEvent(String email, String password) {
        this.email = email;
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }
}
