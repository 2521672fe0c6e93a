package com.oblenia.appconkit.jee.data.mapping;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataElement;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataRecord;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataset;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractStatusMessage;
import com.oblenia.appconkit.jee.data.server.DataElement;
import com.oblenia.appconkit.jee.data.server.DataRecord;
import com.oblenia.appconkit.jee.data.server.Dataset;
import com.oblenia.appconkit.jee.data.server.StatusMessage;
import com.oblenia.appconkit.jee.utilities.ExtendedDateFormat;

/**
 * The server implementation of an {@link IObjectMapperConfig} which contains
 * the rules needed for mappers created by the {@link ObjectMapperFactory} to
 * handle the server entities.
 * 
 * 
 */
public class ServerObjectMapperConfig extends AbstractObjectMapperConfig {

    /**
     * Configures an {@link ObjectMapper} with the specific rules needed for
     * serialization of the server entities.
     * 
     * 
     * @param om
     *            The ObjectMapper to configure.
     */
    @Override
    public void configure(ObjectMapper om) {

        // Configure the Module for the server Entities with Jackson
        SimpleModule abstractModule = new SimpleModule("AbstractModule");
        // These mappings are the same as in DefaultObjectMapperConfig but point to the server
        // classes. Only one concrete class per abstract type applies, so give each mapper one of
        // the two configurations.
        abstractModule.addAbstractTypeMapping(AbstractDataset.class, Dataset.class);
        abstractModule.addAbstractTypeMapping(AbstractStatusMessage.class, StatusMessage.class);
        abstractModule.addAbstractTypeMapping(AbstractDataRecord.class, DataRecord.class);
        abstractModule.addAbstractTypeMapping(AbstractDataElement.class, DataElement.class);

        // Setting own ExtendedDateFormat for the ObjectMapper, which
        // handles ISO dates found within data.

        ExtendedDateFormat defaultDateFormat = new ExtendedDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        // This pattern matches DefaultObjectMapperConfig, so dates written by either mapper can be
        // read by the other; change both together.
        om.setDateFormat(defaultDateFormat);

        // Apply the Module
        om.registerModule(abstractModule);

    }

}
