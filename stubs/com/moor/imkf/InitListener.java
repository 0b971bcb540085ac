// Plain stand-in for the 7moor customer-service SDK (com.moor.imkf), a vendor SDK that no registry
// here serves: the result of initialising the SDK.
package com.moor.imkf;

/** Result of {@link IMChatManager#init}. */
public interface InitListener {
    void oninitSuccess();

    void onInitFailed();
}
