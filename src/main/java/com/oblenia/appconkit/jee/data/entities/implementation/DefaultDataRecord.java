package com.oblenia.appconkit.jee.data.entities.implementation;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataRecord;

import java.util.List;

/**
 * This is the implementation of the abstract DataRecord element, which you will
 * use if no specialised implementation is provided.
 */
public class DefaultDataRecord extends AbstractDataRecord<DefaultDataElement> {

    /**
     * Adds a new key-value pair to the keys
     * 
     * @param value
     *            - value to add to the database
     * @param dataProvider
     *            - column in the GUI which will display the {@param value}
     */
    @Override
    public void addKey(String dataProvider, String value) {

        // Each call builds a new element, so adding the same dataprovider twice keeps both
        // entries, and valueForDataprovider returns the first one.
        DefaultDataElement newElement = new DefaultDataElement();
        newElement.setDataprovider(dataProvider);
        newElement.setValue(value);
        // Hands the built element to the element overload, which places it in the key list.
        this.addKey(newElement);

    }

    /**
     * Adds a value to the record that will be written to the database and
     * abandoned to the GUI.
     * 
     * @param value
     *            - value to add to the database
     * @param dataProvider
     *            - column in the GUI which will display the {@param value}
     */
    @Override
    public void addValue(String dataProvider, String value) {

        DefaultDataElement newElement = new DefaultDataElement();
        newElement.setDataprovider(dataProvider);
        newElement.setValue(value);
        // Hands the built element to the element overload, which places it in the value list.
        this.addValue(newElement);
    }

    @Override
    public String toString() {

        return "DefaultDataRecord [toString()=" + super.toString() + "]";
    }

    /**
     * This method tries to find the element from the data record belonging to
     * the given dataprovider. Values are searched before keys.
     * 
     * @param guiColumn
     *            the column of the GUI for which the element should be
     *            returned.
     * @return The element belonging to {@param guiColumn}, if it exists in this
     *         record, or null if it could not be found.
     * 
     */
    @JsonIgnore
    public DefaultDataElement valueForDataprovider(String guiColumn) {

        if (guiColumn == null)
            return null;

        List<DefaultDataElement> elements;
        // A null value or key list is treated as empty and skipped, not as an error.
        if ((elements = this.getValues()) != null) {
            for (DefaultDataElement element : elements) {
                // Elements without a dataprovider can never match, and skipping them avoids
                // calling equals on null.
                if (element.getDataprovider() == null)
                    continue;
                if (element.getDataprovider().equals(guiColumn))
                    return element;
            }
        }
        // Keys are only searched when no value matched, so a value wins over a key with the same
        // dataprovider.
        if ((elements = this.getKeys()) != null) {
            for (DefaultDataElement element : elements) {
                if (element.getDataprovider() == null)
                    continue;
                if (element.getDataprovider().equals(guiColumn))
                    return element;
            }
        }
        return null;
    }

}
