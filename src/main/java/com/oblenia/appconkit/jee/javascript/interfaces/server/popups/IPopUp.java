/*
 * Declares a pop-up with a title, a message and titled options, each paired with a value of the
 * type parameter.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.server.popups;

public interface IPopUp<FunctionType> {
    String title();
    void setTitle(String value);
    String message();
    void setMessage(String value);
    void addOption(String title, FunctionType functionId);
    void removeOption(String title);
    void show();
}
