/*
 * Lists the two bar animations, blinking and breathing; toString gives each one's capitalised
 * label.
 */
package com.zennezo.blinking_durability.config;

public enum AnimationType {
    BLINKING("Blinking"),
    BREATHING("Breathing");

    private final String name;

    AnimationType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
