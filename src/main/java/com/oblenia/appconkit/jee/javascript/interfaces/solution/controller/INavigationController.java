/*
 * Declares a view controller that pushes views by name and pops them.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.solution.controller;

public interface INavigationController extends IViewController{
    void pushView(String name);
    void popView();
}
