/*
 * Saves a domain component into a data model and rebuilds one from it.
 */
package com.ur.polyscope.application;

import com.ur.urcap.api.domain.data.DataModel;

public interface PersistComponent {
    void serialize(DomainComponent component, DataModel model);

    DomainComponent deserializer(DataModel model);
}
