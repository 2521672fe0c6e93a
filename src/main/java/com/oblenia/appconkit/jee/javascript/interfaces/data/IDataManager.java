/*
 * Declares the data access entry point a script uses to check data sources and named foundsets,
 * run SQL against a data source, and save or merge records. Many members are deprecated, including
 * every saveData overload. The ones that are not deprecated are dataSourceExists, the
 * single-argument retrieveOrCreateFoundset, the two-argument executeSQL and both foundsetExists
 * overloads.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.data;

public interface IDataManager
{

	@Deprecated
	String dataSourceServerName(String dataSource);

	@Deprecated
	String dataSourceTableName(String dataSource);

	@Deprecated
	String databaseProductName(String serverName);

	boolean dataSourceExists(String dataSource);
	
	@Deprecated
	IFoundset retrieveOrCreateFoundset(String foundsetName, String dataSource);
	
	IFoundset retrieveOrCreateFoundset(String foundsetName);
	
	@Deprecated
	int foundSetCount(IFoundset foundset);
	
	IFoundset executeSQL(String dataSource, String sql);
	
	@Deprecated
	IFoundset executeSQL(String dataSource, String sql, String argument);

	@Deprecated
	String[] serverNames();
	
	@Deprecated
	boolean mergeRecords(Object sourceRecord, Object destinationRecord, String[] columnNames);
	
	@Deprecated
	boolean mergeRecords(Object sourceRecord, Object destinationRecord);
	
	@Deprecated
	boolean refreshRecordFromDatabase(IFoundset foundset, int index);

	@Deprecated
	boolean saveData(IFoundset foundset);
	
	@Deprecated
	boolean saveData();
	
	@Deprecated
	boolean saveData(IRecord record);

	boolean foundsetExists(String foundsetName);

	boolean foundsetExists(String foundsetName, String ds);

}
