/*
 * Declares the view controller every specific controller extends: a uuid, a name and a type
 * string. It changes views with optional animation, transition and direction, dismisses modals,
 * and goes back one or more steps. It looks up components and child controllers by name or uuid in
 * all, first and last forms, and converts to the multi-view, navigation, split and tab interfaces.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.solution.controller;

import com.oblenia.appconkit.jee.javascript.interfaces.solution.components.IViewComponent;

public interface IViewController {
    //public attributes
    String uuid();
    String name();
    
    //public methods
    void showView(String name);
    /**
     * Each overload keeps the earlier arguments and adds one more: animate, then a transition
     * string, then a direction string.
     */
    void showView(String name, boolean animate);
    void showView(String name, boolean animate, String transition);
    void showView(String name, boolean animate, String transition, String direction);
    void dismissModal();
    void goBack();
    void goBack(int steps);
    
    //private attributes
    String interfaceControllerType();
    
    //public functions for element access
    IViewComponent[] elementByName(String name);
    IViewComponent firstElementByName(String name);
    IViewComponent lastElementByName(String name);
    IViewComponent[] elementByUUID(String name);
    IViewComponent firstElementByUUID(String name);
    IViewComponent lastElementByUUID(String name);
    
    IViewController[] subViewControllerByName(String name);
    IViewController firstSubViewControllerByName(String name);
    IViewController lastSubViewControllerByName(String name);
    IViewController[] subViewControllerByUUID(String uuid);
    IViewController firstSubViewControllerByUUID(String uuid);
    IViewController lastSubViewControllerByUUID(String uuid);
    //type specific casts
    IMultiViewController toMultiViewController();
    INavigationController toNavigationController();
    ISplitViewController toSplitViewController();
    ITabController toTabController();
}
