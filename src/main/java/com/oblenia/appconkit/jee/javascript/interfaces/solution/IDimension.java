/*
 * Declares an integer width and height, each with a getter and a setter.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.solution;

public interface IDimension {
    int width();
    void setWidth(int value);
    int height();
    void setHeight(int value);
}
