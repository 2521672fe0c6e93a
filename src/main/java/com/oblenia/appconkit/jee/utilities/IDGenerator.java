package com.oblenia.appconkit.jee.utilities;

import java.util.Random;

/**
 * A simple utility class.
 *
 * Used to generate various ids with a lot of random number 
 */
public final class IDGenerator {
    
    private IDGenerator() {}

    /**
     * Generates a random request id for method calling through AppConKit.
     * 
     * @return a long request id
     */
    public static long generateRequestID() {
        // Negative draws are flipped to positive, for example -42 becomes 42.
        Random r = new Random();
        long tmpResult = r.nextLong();
        if (tmpResult < 0) tmpResult *= -1;
        return tmpResult;
    }

}
