package com.oblenia.appconkit.jee.data.entities.implementation;

import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataElement;

/**
 * Default implementation of {@link AbstractDataElement}.
 * 
 */
public class DefaultDataElement extends AbstractDataElement
{

    /**
     * Constructor for JavaBean requirements.
     */
    public DefaultDataElement( )
    {
        // Jackson calls this no-argument constructor when DefaultObjectMapperConfig maps
        // AbstractDataElement to this class.
        super( );
    }
    
    /**
     * Creates an instance of the element with the given dataprovider and value.
     * 
     * @param dataprovider
     * @param value
     */
    public DefaultDataElement( String dataprovider, String value )
    {
        super();
        setDataprovider(dataprovider);
        setValue(value);
    }

}
