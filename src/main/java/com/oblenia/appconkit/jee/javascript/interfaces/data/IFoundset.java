/*
 * Declares an indexed collection of IRecord rows bound to one data source, with a selected index,
 * record creation, deletion, loading and saving. Every newRecord and duplicateRecord overload
 * returns an int, and the overloads differ only by an optional primary key, position and saveData
 * flag.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.data;

public interface IFoundset
{

	String dataSource();

	IRecord record(int index);

	int recordIndex(IRecord record);

	int selectedIndex();

	IRecord selectedRecord();

	int size();

	void newRecords(Object[] array);

	int newRecord();

	int newRecord(int position);

	/**
	 * A call such as newRecord(5) binds to the int position overload, not this one, because Java
	 * prefers an exact primitive match over boxing, so pass an Integer object to use 5 as a key.
	 */
	int newRecord(Object pk);

	int newRecord(Object pk, int position);

	int newRecord(Object pk, boolean saveData);

	int newRecord(Object pk, int position, boolean saveData);
	
	int newRecord(boolean saveData);

	int newRecord(int position, boolean saveData);

	@Deprecated
	int duplicateRecord();

	@Deprecated
	IFoundset duplicateFoundSet();
	
	@Deprecated
	int duplicateRecord(int position);

	@Deprecated
	int duplicateRecord(int position, boolean saveData);

	@Deprecated
	int duplicateRecord(int position, int newPosition);

	@Deprecated
	int duplicateRecord(int position, int newPosition, boolean saveData);

	void clear();

	boolean deleteAllRecords();

	boolean deleteRecord();

	boolean deleteRecord(int position);

	boolean deleteRecord(IRecord record);

	String name();

	void saveData();

	void setSelectedIndex(int position);

	boolean loadAllRecords();

	boolean loadAllRecords(boolean asynchronously);

	void addRecord(IRecord record);
	
	@Deprecated
	Object dataProviderValue(String dataProvider);

	@Deprecated
	void setDataProviderValue(String dataProvider, Object value);
}
