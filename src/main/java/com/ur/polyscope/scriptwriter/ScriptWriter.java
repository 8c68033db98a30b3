package com.ur.polyscope.scriptwriter;

/**
 * Writer of the robot script that domain components write themselves into.
 */
public class ScriptWriter {
}
