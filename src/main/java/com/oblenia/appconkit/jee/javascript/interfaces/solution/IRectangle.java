/*
 * Declares a rectangle as integer x, y, width and height, also exposed as an IPoint and an
 * IDimension. The size getter is size(), but its setter is setDimension.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.solution;

public interface IRectangle {
    int x();
    void setX(int value);
    int y();
    void setY(int value);
    
    int width();
    void setWidth(int value);
    int height();
    void setHeight(int value);
    
    IPoint point();
    void setPoint(IPoint value);
    IDimension size();
    void setDimension(IDimension value);
}
