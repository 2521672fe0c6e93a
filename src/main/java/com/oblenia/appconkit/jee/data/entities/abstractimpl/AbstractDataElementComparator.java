package com.oblenia.appconkit.jee.data.entities.abstractimpl;

import java.util.Comparator;

/**
 * A Comparator for deep-equals by AbstractDataElement
 * 
 *
 */
public class AbstractDataElementComparator implements Comparator<AbstractDataElement> {

    @Override
    public int compare(AbstractDataElement arg0, AbstractDataElement arg1) {
        // Orders by dataprovider first.
        int compareResult = arg0.getDataprovider().compareTo(arg1.getDataprovider());
        // same dataprovider: order by value
        if (compareResult == 0 && arg0.getValue() != null && arg1.getValue() != null) {
            compareResult = arg0.getValue().compareTo(arg1.getValue());
        }
        return compareResult;
    }

}
