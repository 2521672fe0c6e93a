/*
 * Declares a view component that plays a file or URL, pauses, stops and seeks in seconds.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.solution.components;

public interface IMoviePlayer extends IViewComponent{
    void play();
    void playFile(String path);
    void playURL(String url);
    void stop();
    void pause();
    void jumpToPosition(double seconds);
}
