/*
 * Declares one post-login call that takes two strings and returns a string.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.notreleased;

public interface ICallbackManager
{

	String executeJuniperPostLogin(String inString0, String inString1);

}
