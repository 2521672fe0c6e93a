/*
 * Stand-in for the old JDK doclet API (com.sun.javadoc), which JDK 13 and later no longer ship.
 * It holds only the members that ExtractCommentsDoclet calls.
 */
package com.sun.javadoc;

/**
 * A class or interface; its toString is the qualified name.
 */
public interface ClassDoc extends Type {

	String name();

	String qualifiedName();

	String commentText();

	FieldDoc[] fields(boolean filter);

	MethodDoc[] methods(boolean filter);
}
