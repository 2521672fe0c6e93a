/*
 * Declares logging at six levels from trace to severe, a user message call, and a deprecated
 * print.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.misc;

public interface ILogger
{
	
	@Deprecated
	void print(Object obj);
	
	void showMessage(Object obj);
	
	void trace(Object obj);
	
	void debug(Object obj);
	
	void info(Object obj);
	
	void warning(Object obj);
	
	void error(Object obj);
	
	void severe(Object obj);

}
