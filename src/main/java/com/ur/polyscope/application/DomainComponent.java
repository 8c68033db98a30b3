/*
 * Domain element that reports its state, writes script and gives a string value.
 */
package com.ur.polyscope.application;

import com.ur.polyscope.scriptwriter.ScriptWriter;

public interface DomainComponent {
    boolean isEnabled();

    boolean isDefined();

    void writeScript(ScriptWriter writer);

    String asValue();
}
