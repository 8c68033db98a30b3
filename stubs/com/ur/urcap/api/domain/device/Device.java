// Stand-in for the host's plug-in API.
package com.ur.urcap.api.domain.device;

/** A device attached to the robot. */
public interface Device {
}
