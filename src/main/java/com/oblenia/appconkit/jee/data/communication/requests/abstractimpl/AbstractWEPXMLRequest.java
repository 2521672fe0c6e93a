/*
 * Adds a screen name to the data request and sets version "2.0" on construction. hashCode and
 * equals extend the parent's versions by bringing in screen.
 */
package com.oblenia.appconkit.jee.data.communication.requests.abstractimpl;

import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataElement;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataRecord;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataset;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractStatusMessage;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * wepxml request implementation without binary data support
 * 
 * @param <E>
 *            data element
 * @param <R>
 *            data record
 * @param <D>
 *            data container
 * @param <S>
 *            status message
 */
public abstract class AbstractWEPXMLRequest<E extends AbstractDataElement, R extends AbstractDataRecord<E>, D extends AbstractDataset<E, R>, S extends AbstractStatusMessage>
		extends AbstractDataRequest<E, R, D, S> {

	/**
	 * Null by default. It is part of hashCode and, only through the hash check, part of equals.
	 */
	private String screen = null;

	public AbstractWEPXMLRequest() {
		this.setVersion("2.0");
	}

	public String getScreen() {
		return screen;
	}

	public void setScreen(String screen) {
		this.screen = screen;
	}

	@Override
	public int hashCode() {
		// HashCodeBuilder requires odd seeds, which 751 and 727 are. The parent hash is appended
		// before screen, so a change in ID, version, params or screen shifts the result.
		HashCodeBuilder hcb = new HashCodeBuilder(751, 727);
		hcb.append(super.hashCode());
		hcb.append(this.getScreen());
		return hcb.toHashCode();
	}

	/**
	 * Rejects anything that is not a WEPXML request, even though the parent would accept any data
	 * request. Objects with different hashes are rejected next, and super.equals then decides on
	 * params, ID and version.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof AbstractWEPXMLRequest<?, ?, ?, ?>)) {
			return false;
		}

		// different hash codes mean the objects are not equal
		if (obj.hashCode() != this.hashCode()) {
			return false;
		}

		return super.equals(obj);
	}

	@Override
	public String toString() {
		return "DefaultWEPXMLRequest [screen=" + this.screen + ", getMethod()=" + getMethod() + ", getID()=" + getID()
				+ ", getVersion()=" + getVersion() + ", getParams()=" + getParams() + "]";
	}

}
