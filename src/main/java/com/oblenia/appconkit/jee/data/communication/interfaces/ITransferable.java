package com.oblenia.appconkit.jee.data.communication.interfaces;

/**
 * Marker Interface to indicate the Class will be transmitted at some point
 * 
 * 
 */
public interface ITransferable {

}
