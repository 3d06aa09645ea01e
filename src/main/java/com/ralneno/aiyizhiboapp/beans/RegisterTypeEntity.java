package com.ralneno.aiyizhiboapp.beans;

/**
 * The asset config.json: registerType 0 to 3 picks the registration flow (SMS code, image
 * captcha, carrier number check, or both codes).
 */
public class RegisterTypeEntity {
    private int registerType;

    public int getRegisterType() {
        return registerType;
    }
}
