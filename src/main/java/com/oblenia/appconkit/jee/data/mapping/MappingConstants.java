package com.oblenia.appconkit.jee.data.mapping;

/**
 * Provide constants for serialisation.
 * 
 */
public final class MappingConstants {

    /**
     * The private constructor stops instances being created; all members are static final
     * constants, read as, for example, MappingConstants.PARAMS_DATASET_KEY.
     */
    private MappingConstants() {
    }

    /** The message key at the {@link Params} for the list of {@link IDataset}s */
    public static final String PARAMS_DATASET_KEY = "datasets";
    /** The message key at the {@link Params} for the list of {@link IStatusMessage}s */
    public static final String PARAMS_STATUSMESSAGES_KEY = "statusmessages";

   
	/** The pattern instance length for ISO 8601 date pattern level one. */
	public static final int ISO_8601_LVL1_PATTERN_INSTANCE_LENGTH = 4;
	/** The pattern instance length for ISO 8601 date pattern level two. */
	public static final int ISO_8601_LVL2_PATTERN_INSTANCE_LENGTH = 7;
	/** The pattern instance length for ISO 8601 date pattern level three. */
	public static final int ISO_8601_LVL3_PATTERN_INSTANCE_LENGTH = 10;
	/** The pattern instance length for ISO 8601 date pattern level four. */
	public static final int ISO_8601_LVL4_PATTERN_INSTANCE_LENGTH = 21;
	/** The pattern instance length for ISO 8601 date pattern level five. */
	public static final int ISO_8601_LVL5_PATTERN_INSTANCE_LENGTH = 24;
	/** The pattern instance length for ISO 8601 date pattern level six. */
	public static final int ISO_8601_LVL6_PATTERN_INSTANCE_LENGTH = 29;
	

    
	
	
}
