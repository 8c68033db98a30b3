// Stand-in for the host's plug-in API.
package com.ur.urcap.api.domain.feature;

/** A feature, a frame of the robot's installation. */
public interface Feature {
}
