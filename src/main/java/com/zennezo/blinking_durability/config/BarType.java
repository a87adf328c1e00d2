/*
 * Lists the durability bar styles; each constant carries a display label that toString returns.
 */
package com.zennezo.blinking_durability.config;

public enum BarType {
    VANILLA("Vanilla"),
    SMOOTH("Smooth");

    private final String name;

    BarType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
