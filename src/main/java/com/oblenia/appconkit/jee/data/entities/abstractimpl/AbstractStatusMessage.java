/*
 * Holds a text message, an integer code and an optional attached object. equals and hashCode use
 * the same three fields, so messages that are equal by value also hash alike.
 */
package com.oblenia.appconkit.jee.data.entities.abstractimpl;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.oblenia.appconkit.jee.data.entities.interfaces.IStatusMessage;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Basic implementation of a StatusMessage
 * 
 */
public abstract class AbstractStatusMessage implements IStatusMessage {
    /**
     * The message itself
     */
    private String message = null;
    /**
     * Usually a constant for eg. an Error-Handler
     */
    private int code = 0;
    /**
     * An optional Object which is attached to the StatusMessage
     */
    private Object attachedObject = null;

    /**
     * Leaves the message null, the code 0 and no attached object.
     */
    public AbstractStatusMessage() {
    }

    /**
     * The attached object stays null until setAttachedObject is called.
     */
    public AbstractStatusMessage(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public void setCode(int code) {
        this.code = code;
    }

    @Override
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public Object getAttachedObject() {
        return attachedObject;
    }

    @Override
    public void setAttachedObject(Object obj) {
        this.attachedObject = obj;

    }
    
    @Override
    public boolean equals(Object obj) {
        // Only the abstract type is checked here, so instances of two different subclasses can
        // match; for example, both holding message "x", code 1 and no attachment compare equal.
        if (!(obj instanceof AbstractStatusMessage) ) {
            return false;
        }
        // plain cast, there is no parametrization in the abstract
        AbstractStatusMessage otherObj = (AbstractStatusMessage) obj;
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.getMessage(), otherObj.getMessage());
        equalsBuilder.append(this.getCode(), otherObj.getCode());
        // EqualsBuilder compares the attachment with its own equals, so attachments that do not
        // override equals match only when they are the same object.
        equalsBuilder.append(this.getAttachedObject(), otherObj.getAttachedObject());
        return equalsBuilder.isEquals();
    }
    
    @Override
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.getMessage());
        hashCodeBuilder.append(this.getCode());
        hashCodeBuilder.append(this.getAttachedObject());
        return hashCodeBuilder.toHashCode();
    }

    @Override
    public String toString() {
        return "AbstractStatusMessage [message=" + message + ", code=" + code + ", attachedObject=" + attachedObject + "]";
    }

}
