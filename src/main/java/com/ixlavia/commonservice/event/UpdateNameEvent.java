/*
 * Carries the new name; the field is set only by the constructor.
 */
package com.ixlavia.commonservice.event;

/**
 * 修改了姓名，tag "app/update_name"
 */
public class UpdateNameEvent {
    private String name;

    public UpdateNameEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
