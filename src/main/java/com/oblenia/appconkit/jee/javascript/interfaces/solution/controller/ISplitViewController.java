/*
 * Declares a view controller that hides or shows split items by name.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.solution.controller;

public interface ISplitViewController extends IViewController{
    void hideSplitItem(String name);
    void showSplitItem(String name);
}
