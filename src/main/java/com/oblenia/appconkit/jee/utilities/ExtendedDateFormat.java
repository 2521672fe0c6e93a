/*
 * Wraps a SimpleDateFormat built from the given pattern. Formatting adds a colon inside a trailing
 * numeric zone offset, and parsing strips that colon before SimpleDateFormat reads the text. The
 * pattern is kept so clone builds a new instance with its own inner formatter.
 */
package com.oblenia.appconkit.jee.utilities;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A small class extension of <code>SimpleDateFormat</code> to handle date strings with a timezone-string separated by a double point.
 * 
 * @see java.text.SimpleDateFormat
 */
public class ExtendedDateFormat extends DateFormat
        implements
            java.lang.Cloneable {
    private static final long serialVersionUID = 65684715311557246L;
    private SimpleDateFormat internalFormat = null;
    private String pattern = null;

    public ExtendedDateFormat(String pattern) {
        super();
        this.pattern = pattern;
        internalFormat = new SimpleDateFormat(pattern);
    }

    public StringBuffer format(Date date, StringBuffer toAppendTo,
            FieldPosition fieldPosition) {
        StringBuffer retValue = internalFormat.format(date, toAppendTo,
                fieldPosition);
        // A trailing offset such as +0100 has its sign five characters from the end. Example: a
        // 24-character buffer with its sign at index 19 gets a colon at index 22, giving +01:00.
        // The check runs on the whole buffer, including any text already in toAppendTo.
        if (retValue.length() > 4) {
            int expectedMinSize = retValue.length() - 5;
            if ((expectedMinSize == retValue.lastIndexOf("+"))
                    || expectedMinSize == retValue.lastIndexOf("-")) {
                retValue.insert(retValue.length() - 2, ":");
            }
        }
        return retValue;
    }

    public Date parse(String source, ParsePosition parsePosition) {
        // A null source returns null and leaves parsePosition unchanged.
        if (source == null) return null;
        String toParse = source;
        if (source.length() > 6) {
            // This mirrors format: an offset such as +01:00 has its sign six characters from the
            // end. The six-character tail has its colons removed and is put back into the source
            // before parsing.
            int expectedMinSize = source.length() - 6;
            if (expectedMinSize == source.lastIndexOf('+')
                    || expectedMinSize == source.lastIndexOf('-')) {
                String gmtExt = source.substring(source.length() - 6);
                String gmtExtWithoutDoublePoint = gmtExt.replaceAll(":", "");
                toParse = source.replace(gmtExt, gmtExtWithoutDoublePoint);
            }
        }
        return internalFormat.parse(toParse, parsePosition);
    }

    public Object clone() {
        return new ExtendedDateFormat(pattern);
    }
}
