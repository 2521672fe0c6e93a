/*
 * Extends the HTTP request with query method, content mode, paging offset, call protocol, foundset
 * data containers and a background flag.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.server;

import com.oblenia.appconkit.jee.javascript.interfaces.data.IFoundset;

public interface IDataRequest<FunctionType> extends IHTTPRequest<FunctionType>
{

	String queryMethod();

	void setQueryMethod(String queryMethod);

	String contentMode();

	void setContentMode(String contentMode);

	int offset();

	void setOffset(int offset);

	/**
	 * The call protocol is read-only here because no setter is declared.
	 */
	String callProtocol();

	IFoundset[] datacontainer();

	/**
	 * Takes a whole array, while addDataContainer takes a single foundset.
	 */
	void setDataContainer(IFoundset[] datacontainer);
	
	void addDataContainer(IFoundset foundset);

	@Deprecated
	String queryForm();

	@Deprecated
	void setQueryForm(String form);
	
	void setInBackground(boolean inBackground);
	
	boolean inBackground();

}
