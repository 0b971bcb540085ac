// Plain stand-in for the 7moor customer-service SDK (com.moor.imkf), a vendor SDK that no registry
// here serves: a card (e.g. an order) sent with a chat.
package com.moor.imkf.model.entity;

import java.io.Serializable;

/** A card shown to the agent at the start of a chat. */
public class CardInfo implements Serializable {
}
