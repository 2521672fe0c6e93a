package com.oblenia.appconkit.jee.utilities;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * Static helpers that turn servlet and collection types into plain lists and maps.
 */
public final class Converter {
  
    private Converter() {}
    
    /**
     * Converts a JAVA enumeration class to its list structure
     * 
     * @param e the enumeration object
     * @return the list with the enumeration values
     */
    public static List<Object> enumerationToList(Enumeration<?> e) {
        List<Object> retValue = new ArrayList<Object>();
        // Consumes the enumeration, so it has no elements left once this returns.
        while (e.hasMoreElements()) {
            Object o = e.nextElement();
            retValue.add(o);
        }
        return retValue;
    }

    /**
     * Retrieves the request headers from a servlet request object
     * 
     * @param request the servlet request object holding the headers
     * @return the keyvalue map with header values
     */
    public static Map<String, String> parseRequestHeaders(
            HttpServletRequest request) {
        Map<String, String> retValue = new HashMap<String, String>();
        List<Object> headerKeys = enumerationToList(request.getHeaderNames());
        for (Object headerKey : headerKeys) {
            // For a header sent several times only the first value is kept, because getHeader
            // returns the first one.
            retValue.put(headerKey.toString(), request.getHeader(headerKey
                    .toString()));
        }
        return retValue;
    }
}
