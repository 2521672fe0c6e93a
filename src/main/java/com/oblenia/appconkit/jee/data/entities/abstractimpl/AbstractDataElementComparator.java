package com.oblenia.appconkit.jee.data.entities.abstractimpl;

import java.util.Comparator;

import org.apache.commons.lang.ObjectUtils;

/**
 * A Comparator for deep-equals by AbstractDataElement
 * 
 *
 */
public class AbstractDataElementComparator implements Comparator<AbstractDataElement> {

    @Override
    public int compare(AbstractDataElement arg0, AbstractDataElement arg1) {
        // Orders by dataprovider first; null sorts before any text.
        int compareResult = ObjectUtils.compare(arg0.getDataprovider(), arg1.getDataprovider());
        // same dataprovider: order by value
        if (compareResult == 0) {
            compareResult = ObjectUtils.compare(arg0.getValue(), arg1.getValue());
        }
        return compareResult;
    }

}
