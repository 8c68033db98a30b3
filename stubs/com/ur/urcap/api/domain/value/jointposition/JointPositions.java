// Stand-in for the host's plug-in API.
package com.ur.urcap.api.domain.value.jointposition;

/** The positions of the robot's joints. */
public interface JointPositions {
}
