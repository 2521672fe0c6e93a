/*
 * Declares analytics calls for page views, events, campaign URLs and order transactions with float
 * amounts.
 */
package com.oblenia.appconkit.jee.javascript.interfaces.misc;

public interface IAnalyticsController
{

	void startTransaction(String orderId, float totalAmount, float taxAmount, float shippingCosts);

	void addItem(String orderId, float price, float quantity, String description);

	void endTransaction();

	void rollbackTransaction();

	void setCampaignURL(String theURL);

	void setCampaignURL(String theURL, boolean overrideCookies);

	/**
	 * The campaign overloads add medium, source, name and term strings and an optional
	 * overrideCookies flag to the plain URL form.
	 */
	void setCampaignURL(String theURL, String theMedium, String theSource, String theName, String theTerm);

	void setCampaignURL(String theURL, String theMedium, String theSource, String theName, String theTerm, boolean overrideCookies);

	void trackPage(String pageTitle);

	void trackEvent(String category, String action, String opt_label, int opt_value);
}
