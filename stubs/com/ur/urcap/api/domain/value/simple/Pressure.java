// Stand-in for the host's plug-in API.
package com.ur.urcap.api.domain.value.simple;

/** A pressure value. */
public interface Pressure {
}
