/*
 * Swing view bound to a domain component that reports user edits back through a modify listener.
 */
package com.ur.polyscope.application;

import javax.swing.JComponent;

public interface ViewComponent {
    JComponent asComponent();

    void setModifyListener(ModifyListener modifyListener);

    void setDomain(DomainComponent component);

    interface ModifyListener {
        void onModified(DomainComponent selectedDomain);
    }

}
