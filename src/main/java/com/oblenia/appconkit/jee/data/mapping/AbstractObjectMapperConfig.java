package com.oblenia.appconkit.jee.data.mapping;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Base class for ObjectMapper configurations.
 * 
 * 
 */
public abstract class AbstractObjectMapperConfig implements IObjectMapperConfig {

    /**
     * The configure implementation. This method must configure the
     * {@link ObjectMapper} passed in with your preferred rules, e.g. implement
     * certain SubType Modules, own DatFormat or AnnotationIntrospector etc.
     * 
     * @param om
     *            The ObjectMapper to be configured.
     */
    @Override
    public abstract void configure(ObjectMapper om);
}
