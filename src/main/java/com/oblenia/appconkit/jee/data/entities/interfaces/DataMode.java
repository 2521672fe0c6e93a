package com.oblenia.appconkit.jee.data.entities.interfaces;

/**
 * An enumeration type defining the modes of a temp table.
 * 
 */
public enum DataMode {

    /**
     * Defines that the existing records in the temp table shall be removed.
     */
    REPLACE,
    /**
     * Defines that the records found in the messages shall be appended to the
     * records already existing in the tem table.
     */
    APPEND;

    /**
     * Returns the string to be transfered.
     */
    @Override
    public String toString() {

        // Enum.valueOf expects the uppercase constant name, so it cannot turn this lowercase text
        // back into a constant.
        if (this == REPLACE)
            return "replace";
        else
            return "append";
    }
}
