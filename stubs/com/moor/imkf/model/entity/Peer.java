// Plain stand-in for the 7moor customer-service SDK (com.moor.imkf), a vendor SDK that no registry
// here serves: an agent group.
package com.moor.imkf.model.entity;

import java.io.Serializable;

/** An agent group (skill group) that chats can be sent to. */
public class Peer implements Serializable {
    private String id;
    private String name;

    public Peer(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
