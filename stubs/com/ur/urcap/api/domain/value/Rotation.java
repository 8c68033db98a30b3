// Stand-in for the host's plug-in API.
package com.ur.urcap.api.domain.value;

/** A rotation in space. */
public interface Rotation {
}
