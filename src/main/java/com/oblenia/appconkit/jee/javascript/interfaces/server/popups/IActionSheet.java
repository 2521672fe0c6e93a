/*
 * Declares a titled action sheet whose options, and a single cancel option, each pair a title with
 * a value of the type parameter.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.server.popups;

public interface IActionSheet<FunctionType> {
    String title();
    void setTitle(String value);
    void addOption(String title, FunctionType functionId);
    void removeOption(String title);
    void setCancelOption(String title, FunctionType functionId);
    void removeCancelOption();
    void show();
}
