/*
 * Declares a view component that loads a URL and navigates back and forward.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.solution.components;

public interface IHTMLView extends IViewComponent {
    void load(String url);
    void stopLoading();
    void goBack();
    void goForward();
}
