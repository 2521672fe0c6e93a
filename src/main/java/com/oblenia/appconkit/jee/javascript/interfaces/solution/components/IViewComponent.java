/*
 * Declares the members every view component shares: a uuid, a name, an IRectangle frame and a type
 * string. It also declares conversions to the HTML view, label and movie player interfaces.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.solution.components;

import com.oblenia.appconkit.jee.javascript.interfaces.solution.IRectangle;

public interface IViewComponent {
    //public attributes
    String uuid();
    String name();
    IRectangle rectangle();
    void setRectangle(IRectangle value);
    //private attributes
    String viewComponentType();
    //type specific casts
    IHTMLView toHTMLView();
    ILabel toLabel();
    IMoviePlayer toMoviePlayer();
}
