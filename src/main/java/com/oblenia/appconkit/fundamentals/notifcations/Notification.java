/*
 * Represents one posted message as a key plus an optional message and attached object, each left
 * null when the chosen constructor omits it. There are no setters, so the fields keep the values
 * the constructor gave them. equals and hashCode both cover all three fields through the
 * commons-lang builders, so two notifications match only when key, message and attached object are
 * each equal, with null matching null.
 */
package com.oblenia.appconkit.fundamentals.notifcations;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A message posted through the NotificationCenter. Listeners register for its key, or for an equal
 * notification object.
 */
public class Notification {

	private String key = null;
	private String message = null;
	private Object attachedObject = null;

	public Notification(String key) {
		this.key = key;
	}

	public Notification(String key, String message) {
		this.key = key;
		this.message = message;
	}

	public Notification(String key, String message, Object attachedObject) {
		this.key = key;
		this.message = message;
		this.attachedObject = attachedObject;
	}

	public String getKey() {
		return key;
	}

	public String getMessage() {
		return message;
	}

	public Object getAttachedObject() {
		return attachedObject;
	}

	@Override
	public boolean equals(Object obj) {
		// instanceof rejects null, so equals(null) is false, while a subclass instance passes and
		// is compared field by field.
		if (!(obj instanceof Notification)) {
			return false;
		}
		Notification otherObj = (Notification) obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.getKey(), otherObj.getKey());
		equalsBuilder.append(this.getMessage(), otherObj.getMessage());
		equalsBuilder.append(this.getAttachedObject(), otherObj.getAttachedObject());
		return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.getKey());
		hashCodeBuilder.append(this.getMessage());
		hashCodeBuilder.append(this.getAttachedObject());
		return hashCodeBuilder.toHashCode();
	}

	@Override
	public String toString() {
		return "Notification [key=" + key + ", message=" + message + ", attachedObject=" + attachedObject + "]";
	}
}
