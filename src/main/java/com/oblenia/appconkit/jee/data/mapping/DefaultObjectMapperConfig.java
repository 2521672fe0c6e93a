package com.oblenia.appconkit.jee.data.mapping;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataElement;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataRecord;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataset;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractStatusMessage;
import com.oblenia.appconkit.jee.data.entities.implementation.DefaultDataElement;
import com.oblenia.appconkit.jee.data.entities.implementation.DefaultDataRecord;
import com.oblenia.appconkit.jee.data.entities.implementation.DefaultDataset;
import com.oblenia.appconkit.jee.data.entities.implementation.DefaultStatusMessage;
import com.oblenia.appconkit.jee.utilities.ExtendedDateFormat;

/**
 * The default implementation of an {@link IObjectMapperConfig} which contains
 * the rules needed for mappers created by the {@link ObjectMapperFactory} to
 * handle the default entities.
 * 
 * 
 */
public class DefaultObjectMapperConfig extends AbstractObjectMapperConfig {

    /**
     * Configures an {@link ObjectMapper} with the specific rules needed for
     * serialization of the default entities.
     * 
     * 
     * @param om
     *            The ObjectMapper to configure.
     */
    @Override
    public void configure(ObjectMapper om) {

        // Configure the Module for the default Entities with Jackson
        SimpleModule abstractModule = new SimpleModule("AbstractModule");
        // Jackson cannot instantiate abstract types, so these mappings name the concrete class it
        // creates for each abstract property type; the mappings take effect only once the module
        // is registered at the end.
        abstractModule.addAbstractTypeMapping(AbstractDataset.class, DefaultDataset.class);
        abstractModule.addAbstractTypeMapping(AbstractStatusMessage.class,
                                              DefaultStatusMessage.class);
        abstractModule.addAbstractTypeMapping(AbstractDataRecord.class, DefaultDataRecord.class);
        abstractModule.addAbstractTypeMapping(AbstractDataElement.class, DefaultDataElement.class);

        // Setting own ExtendedDateFormat for the ObjectMapper, which
        // handles ISO dates found within data.

        ExtendedDateFormat defaultDateFormat = new ExtendedDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        // Replaces Jackson's default date handling for this mapper; the pattern writes
        // milliseconds and a numeric zone offset such as +0100.
        om.setDateFormat(defaultDateFormat);

        // Apply the Module
        om.registerModule(abstractModule);

    }

}
