/*
 * Declares a view controller that shows a tab chosen by its index.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.solution.controller;

public interface ITabController extends IViewController{
    void showTab(int index);
}
