/*
 * Stand-in for the old JDK doclet API (com.sun.javadoc), which JDK 13 and later no longer ship.
 * It holds only the members that ExtractCommentsDoclet calls.
 */
package com.sun.javadoc;

public interface Tag {

	String text();
}
