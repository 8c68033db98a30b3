// Stand-in for the host's plug-in API.
package com.ur.urcap.api.domain.value.simple;

/** An angular speed value. */
public interface AngularSpeed {
}
