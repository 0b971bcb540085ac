/*
 * Stateless type with just an empty public no-argument constructor.
 */
package com.ixlavia.ouc.mvp.ui.event;

public class UpdatePhoneEvent {

    public UpdatePhoneEvent() {
    }
}
