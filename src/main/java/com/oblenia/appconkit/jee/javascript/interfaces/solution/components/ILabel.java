/*
 * Declares a view component with a text value and a float rotation angle.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.solution.components;

public interface ILabel extends IViewComponent{
    float rotationAngle();
    void setRotationAngle(float value);
    String text();
    void setText(String value);
}
