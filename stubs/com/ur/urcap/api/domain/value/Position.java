// Stand-in for the host's plug-in API.
package com.ur.urcap.api.domain.value;

/** A position in space. */
public interface Position {
}
