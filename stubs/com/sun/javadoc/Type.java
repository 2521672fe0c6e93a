/*
 * Stand-in for the old JDK doclet API (com.sun.javadoc), which JDK 13 and later no longer ship.
 * It holds only the members that ExtractCommentsDoclet calls.
 */
package com.sun.javadoc;

/**
 * A type; its toString is the type as written in the source, e.g. java.lang.String[].
 */
public interface Type {
}
