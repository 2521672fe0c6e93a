package com.oblenia.appconkit.jee.data.mapping;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.deser.DefaultDeserializationContext;
import com.fasterxml.jackson.databind.ser.DefaultSerializerProvider;
import com.fasterxml.jackson.databind.type.TypeBindings;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.fasterxml.jackson.databind.type.TypeModifier;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The ObjectMapperFactory offers {@link ObjectMapper} instances
 * configured with a given {@link IObjectMapperConfig}.
 * <p>
 * Use the method
 * {@link ObjectMapperFactory#createObjectMapper(IObjectMapperConfig)}
 * for creating a configured {@link ObjectMapper} or retrieve an
 * {@link ObjectMapper} with
 * {@link ObjectMapperFactory#getMapperForFactory(TypeFactory)} for the
 * context.
 * 
 */
public final class ObjectMapperFactory {

    /**
     * All mappers configured with
     * {@link ObjectMapperFactory#createObjectMapper(IObjectMapperConfig)}; each mapper holds its
     * own key, so it is held weakly too, and the entry goes once the mapper is no longer used
     */
    private static final Map<TypeFactory, WeakReference<ObjectMapper>> ObjectMapperMap = new WeakHashMap<TypeFactory, WeakReference<ObjectMapper>>();

    /**
     * The private constructor stops instances being created; everything is reached through the
     * static methods and the shared map.
     */
    private ObjectMapperFactory() {
    }

    /**
     * Stores the given {@link ObjectMapper} and applies the implementation of
     * the {@link IObjectMapperConfig}.
     * 
     * @param omConfig
     *            The configuration that this ObjectMapper needs.
     * @param om
     *            The mapper to be configured.
     * @return The configured mapper.
     */
    private synchronized static ObjectMapper createObjectMapper(IObjectMapperConfig omConfig, ObjectMapper om) {

        // New mappers share Jackson's default TypeFactory, so each one gets a TypeFactory of its
        // own (withModifier returns a new one; this modifier changes no type) to be its key.
        om.setTypeFactory(om.getTypeFactory().withModifier(new TypeModifier() {
            @Override
            public JavaType modifyType(JavaType type, Type jdkType, TypeBindings context, TypeFactory typeFactory) {
                return type;
            }
        }));
        // The mapper is stored before configure runs, so it can be found through
        // getMapperForFactory even if configure throws, and the key is the TypeFactory it had at
        // this point.
        ObjectMapperMap.put(om.getTypeFactory(), new WeakReference<ObjectMapper>(om));
        // If configure gives the mapper a different TypeFactory, a lookup with that new factory
        // will not find this mapper.
        omConfig.configure(om);
        return om;
    }

    /**
     * Creates an {@link ObjectMapper} and stores it together with it's
     * {@link TypeFactory}. After creation, the ObjectMapper will be configured
     * with the {@link IObjectMapperConfig} that was passed in.
     * 
     * @param omConfig
     *            The configuration needed for this ObjectMapper.
     * @return A configured {@link ObjectMapper}.
     */
    public static ObjectMapper createObjectMapper(IObjectMapperConfig omConfig) {

        // This overload uses Jackson's default JsonFactory, serializer provider and
        // deserialization context.
        ObjectMapper om = new ObjectMapper();
        return createObjectMapper(omConfig, om);
    }

    /**
     * Creates an {@link ObjectMapper} with customizable {@link JsonFactory}.
     * After creation, the ObjectMapper will be configured with the
     * {@link IObjectMapperConfig} that was passed in.
     * 
     * @param omConfig
     *            The configuration needed for this ObjectMapper.
     * @param jf
     *            The factory used by this mapper for serialisation and
     *            deserialisation.
     * @return A configured {@link ObjectMapper}.
     */
    public static ObjectMapper createObjectMapper(IObjectMapperConfig omConfig, JsonFactory jf) {

        ObjectMapper om = new ObjectMapper(jf);
        return createObjectMapper(omConfig, om);
    }

    /**
     * Creates an {@link ObjectMapper} with customizable {@link JsonFactory}.
     * After creation, the ObjectMapper will be configured with the
     * {@link IObjectMapperConfig} that was passed in.
     * 
     * @param omConfig
     *            The configuration needed for this ObjectMapper.
     * @param jf
     *            The factory used by this mapper for serialisation and
     *            deserialisation.
     * @param dsp
     *            A serializer provider used by this mapper.
     * @param ddctx
     *            A deserialization context to use with this mapper.
     * @return A configured {@link ObjectMapper}.
     */
    public static ObjectMapper createObjectMapper(IObjectMapperConfig omConfig, JsonFactory jf,
            DefaultSerializerProvider dsp, DefaultDeserializationContext ddctx) {

        ObjectMapper om = new ObjectMapper(jf, dsp, ddctx);
        return createObjectMapper(omConfig, om);
    }

    /**
     * Gets the instance of {@link ObjectMapper} that was bound to this
     * {@link TypeFactory} context.
     * 
     * @param context
     *            The context that was used for creation of the ObjectMapper.
     * @return The same ObjectMapper instance as created for this
     *         TypeFactory-context.
     */
    public synchronized static ObjectMapper getMapperForFactory(TypeFactory context) {

        // Returns null when no mapper was stored for this TypeFactory.
        WeakReference<ObjectMapper> mapper = ObjectMapperMap.get(context);
        return mapper == null ? null : mapper.get();
    }

}
