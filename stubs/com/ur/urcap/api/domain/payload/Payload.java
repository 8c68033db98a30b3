// Stand-in for the host's plug-in API.
package com.ur.urcap.api.domain.payload;

/** A payload carried by the robot. */
public interface Payload {
}
