/*
 * Declares integer x and y coordinates, each with a getter and a setter.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.solution;

public interface IPoint {
    int x();
    void setX(int value);
    int y();
    void setY(int value);
}
