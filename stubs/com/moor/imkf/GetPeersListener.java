// Plain stand-in for the 7moor customer-service SDK (com.moor.imkf), a vendor SDK that no registry
// here serves: the answer to a request for the agent groups.
package com.moor.imkf;

import com.moor.imkf.model.entity.Peer;

import java.util.List;

/** Answer of {@link IMChatManager#getPeers}. */
public interface GetPeersListener {
    void onSuccess(List<Peer> peers);

    void onFailed();
}
