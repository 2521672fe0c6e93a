package com.oblenia.appconkit.jee.data.entities.interfaces;

import com.oblenia.appconkit.jee.data.communication.interfaces.ITransferable;

/**
 * Represents information for the runtime GUI. This information never displays
 * for the user but is used for signalling purposes.
 * 
 */
public interface IStatusMessage extends ITransferable {

    /**
     * @return the status text.
     */
    public String getMessage();

    /**
     * Sets the status text.
     * @param message the text of this message.
     */
    public void setMessage(String message);

    /**
     * @return the status code.
     */
    public int getCode();

    /**
     * Sets the status code.
     * @param code the code of this message.
     */
    public void setCode(int code);
    
    /**
     * Any object can travel with the text and code, so callers must know its type and cast it
     * themselves.
     */
    public Object getAttachedObject();
    
    public void setAttachedObject(Object obj);
}
