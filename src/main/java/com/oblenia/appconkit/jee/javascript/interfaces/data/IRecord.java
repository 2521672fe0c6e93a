/*
 * Declares one data-source row with provider names, key values, untyped get and set by provider
 * name, and saving.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.data;

public interface IRecord
{

	String[] dataprovider();

	String[] keyDataprovider();

	Object[] keys();

	String dataSource();

	@Deprecated
	Object dateValue(String dataprovider);
	
	Object value(String dataprovider);

	void setValue(String dataprovider, Object value);

	void saveData();

}
