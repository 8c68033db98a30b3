// Stand-in for the host's plug-in API.
package com.ur.urcap.api.domain.value;

/** A pose: a position and a rotation. */
public interface Pose {
}
