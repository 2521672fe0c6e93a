/*
 * Declares read access to the current username, password and login state.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.misc;

public interface IUserController
{

	String username();

	String password();

	boolean isLoggedIn();
}
