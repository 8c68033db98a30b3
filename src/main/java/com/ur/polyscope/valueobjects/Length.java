package com.ur.polyscope.valueobjects;

/**
 * Length value object holding its value as a double.
 */
public class Length implements com.ur.urcap.api.domain.value.simple.Length {
    private final double value;

    public Length(double value) {
        this.value = value;
    }

    public double asDouble() {
        return value;
    }
}
