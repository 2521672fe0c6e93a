/*
 * Binds AbstractFoundset to this package's DataElement and DataRecord types and adds no members.
 */
package com.oblenia.appconkit.jee.data.server;

import com.oblenia.appconkit.jee.data.entities.abstractimpl.AbstractFoundset;

public class Foundset extends AbstractFoundset<DataElement, DataRecord> {

}
