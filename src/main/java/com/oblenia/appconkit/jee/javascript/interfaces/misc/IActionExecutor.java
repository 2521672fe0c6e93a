/*
 * Declares a single entry point that runs an action named by a string.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.misc;

public interface IActionExecutor
{
	void executeAction(String action);
}
