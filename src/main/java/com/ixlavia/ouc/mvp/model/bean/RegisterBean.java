package com.ixlavia.ouc.mvp.model.bean;

/**
 * Payload of a successful registration; the app only checks the code and then logs in with the
 * entered phone and password, so none of its fields are read.
 */
public class RegisterBean {
}
