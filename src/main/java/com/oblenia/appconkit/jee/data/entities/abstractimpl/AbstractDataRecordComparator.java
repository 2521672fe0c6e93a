package com.oblenia.appconkit.jee.data.entities.abstractimpl;

import java.util.Comparator;

/**
 * Comparator class for deep-Equals on Dataset or Foundset.
 * 
 * 
 * @param <E> Parametrization Class for the DataElement
 */
public class AbstractDataRecordComparator<E extends AbstractDataElement> implements Comparator<AbstractDataRecord<E>> {

    @Override
    public int compare(AbstractDataRecord<E> o1, AbstractDataRecord<E> o2) {
        // simple method: number of entries
        if (o1.getKeys().size() < o2.getKeys().size()) {
            return -1;
        } else if (o1.getKeys().size() > o2.getKeys().size()) {
            return 1;
        }
        // AbstractDataElementComparator has the same logic about equals as i have
        AbstractDataElementComparator comperatorDelegate = new AbstractDataElementComparator();
        // Keys and values are sorted first, so the pairs at the same index match whatever order
        // they were added in.
        o1.sortKeysAndValues();
        o2.sortKeysAndValues();
        for (int i = 0; i < o1.getKeys().size(); i++) {
            int compareResult = comperatorDelegate.compare(o1.getKeys().get(i), o2.getKeys().get(i));
            if (compareResult != 0) {
                return compareResult;
            }
        }
        // i don't compare maps in a special Map-order, i don't need to
        // maps are equal if their entries are equal
        if (o1.getValues().size() < o2.getValues().size()) {
            return -1;
        } else if (o1.getValues().size() > o2.getValues().size()) {
            return 1;
        }
        for (int i = 0; i < o1.getValues().size(); i++) {
            int compareResult = comperatorDelegate.compare(o1.getValues().get(i), o2.getValues().get(i));
            if (compareResult != 0) {
                return compareResult;
            }
        }
        return 0;
    }

}
