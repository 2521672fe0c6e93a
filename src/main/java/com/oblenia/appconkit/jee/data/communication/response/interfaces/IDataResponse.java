package com.oblenia.appconkit.jee.data.communication.response.interfaces;

import com.oblenia.appconkit.jee.data.communication.interfaces.IRPCCall;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataElement;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataRecord;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractDataset;
import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractStatusMessage;

import java.util.List;
import java.util.Map;

/**
 * DataResponse supplies the Client with Status-Messages and a generic result
 * 
 *
 * @param <E> type of the data elements
 * @param <R> type of the data records
 * @param <D> type of the datasets
 * @param <S> type of the status messages
 */
public interface IDataResponse<E extends AbstractDataElement, R extends AbstractDataRecord<E>, D extends AbstractDataset<E,R>, S extends AbstractStatusMessage> extends IRPCCall<E,R,D> {
    /**
     * Generic result container. The response to a DataRequest could be various
     * things.
     * To access the result: getResult().get("key") , where "key" is the name
     * of the value you are looking for
     *
     * @param result generic map containing any result object
     */
    void setResult(Map<String, Object> result);

    /**
     * Get the generic result object
     *
     * @return generic map containing the result objects
     */
    Map<String, Object> getResult();

    /**
     * Get the status-messages list
     * 
     * @return statusmessage-list
     */
    List<S> getStatusMessages();

    /**
     * Set the status-messages list
     * 
     * @param statusMessageList new list of status messages
     */
    void setStatusMessages(List<S> statusMessageList) ;

    /**
     *  Adds a statusmessage to the list
     * 
     * @param statusMessage statusmessage to add
     */
    void addStatusMessage(S statusMessage);
    
    
    /**
     * Removes an object from the associated list
     * 
     * @param statusMessage message to remove
     */
    void removeStatusMessage(S statusMessage);
}
