/*
 * Converts between date strings and Date values, but parseDate returns Object rather than Date.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.data;

import java.util.Date;

public interface IDateFormatter
{

	Object parseDate(String dateString);

	String formatDate(Date date);

}
