package com.oblenia.appconkit.jee.data.entities.interfaces;

/**
 * Simple "wrapper" class for a values which displays alongside additional
 * information.
 * 
 */
public interface IDataElement {

    /**
     * @return the actual value linked to this element.
     */
    public String getValue();

    /**
     * @param value
     *            sets the actual value in this element.
     */
    public void setValue(String value);

    /**
     * @return the name of the column from which the element is from in the GUI.
     */
    public String getDataprovider();

    /**
     * @param dataprovider
     *            sets the name of the column of the GUI, which is linked to the element.
     */
    public void setDataprovider(String dataprovider);
}
