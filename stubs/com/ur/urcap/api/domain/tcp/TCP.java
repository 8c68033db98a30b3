// Stand-in for the host's plug-in API.
package com.ur.urcap.api.domain.tcp;

/** A tool center point. */
public interface TCP {
}
