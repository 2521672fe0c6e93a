/*
 * Creates the four request kinds, all bound to the controller's FunctionType callback type, and
 * accepts any IHTTP into a queue.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.server;

import com.oblenia.appconkit.jee.javascript.interfaces.data.IFoundset;

import java.util.List;

public interface IServerController<FunctionType>
{

	IWEPXMLDataRequest<FunctionType> createDataRequest();

	IJSONRPCRequest<FunctionType> createJSONRPCRequest();

	IApplicationRequest<FunctionType> createApplicationRequest();

	IMediaRequest<FunctionType> createMediaRequest();

	void addToQueue(IHTTP request);

	/**
	 * Each deprecated queryData overload takes a query form and method, and some also take a
	 * foundset container, an extra string, a finish callback, or both.
	 */
	@Deprecated
	void queryData(String queryForm, String queryMethod, FunctionType onFinish);

	@Deprecated
	void queryData(String queryForm, String queryMethod);

	@Deprecated
	void queryData(String queryForm, String queryMethod, IFoundset dataContainer, FunctionType onFinish);
	
	@Deprecated
	void queryData(String queryForm, String queryMethod, String ignoredParam0, FunctionType onFinish);
	
	@Deprecated
	void queryData(String queryForm, String queryMethod, String ignoredParam0);

	/**
	 * Exposes the queue as a List of IHTTP.
	 */
	@Deprecated
	List<IHTTP> requestQueue();

}
