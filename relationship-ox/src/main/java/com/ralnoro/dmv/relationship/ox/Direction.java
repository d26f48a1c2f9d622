/*
 * Names three relationship directions, each carrying a fixed integer code from 1 to 3.
 */
package com.ralnoro.dmv.relationship.ox;

/**
 *  Enumeration class used for Relationship Direction
 */
public enum Direction {

    DEPENDENT(1),
    USEDBY(2),
    BOTH(3);

    private final int _value;

    Direction(int inputValue) {
        _value = inputValue;
    }

    /**
     * Returns the name, not the code; fromValue maps it back and throws on unknown names.
     */
    public String value() {
        return name();
    }

    public static Direction fromValue(String v) {
        return valueOf(v);
    }

    public int intValue() {
        return _value;
    }
}
