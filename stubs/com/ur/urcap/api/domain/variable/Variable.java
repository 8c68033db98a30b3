// Stand-in for the host's plug-in API.
package com.ur.urcap.api.domain.variable;

/** A program or installation variable. */
public interface Variable {
}
