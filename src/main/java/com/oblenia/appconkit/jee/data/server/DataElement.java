package com.oblenia.appconkit.jee.data.server;

import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataElement;

/**
 * Element used by the server-side records.
 */
public class DataElement extends AbstractDataElement {

}
