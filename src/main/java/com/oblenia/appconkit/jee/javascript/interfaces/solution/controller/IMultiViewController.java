/*
 * Declares a view controller that switches views by index or by name.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.solution.controller;

public interface IMultiViewController extends IViewController{
    void changeToView(int index);
    void changeToView(String name);
}
