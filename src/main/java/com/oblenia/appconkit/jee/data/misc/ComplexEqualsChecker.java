package com.oblenia.appconkit.jee.data.misc;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.ObjectUtils;

/**
 * You cannot check maps with {@link java.util.Map#equals(Object)} because a map can contain lists with maps. 
 * That is why you need an inner equals method which is implemented in that class.
 *
 */
public final class ComplexEqualsChecker {
    /**
     * Holds only static methods, so the private constructor blocks instances.
     */
    private ComplexEqualsChecker() {
    };

    /**
     * Compares two maps.
     *
     * @param mapOne The first map
     * @param mapTwo The second map
     * @return <code>True</code> if both maps are equal, otherwise <code>false</code>
     */
    public static boolean compareMaps(final Map<?, ?> mapOne, final Map<?, ?> mapTwo) {
    	if ((mapOne == null) || (mapTwo == null)) {
    		return false;
    	}
    	
    	if (!(mapOne instanceof Map<?, ?>)) {
    		return false;
    	}
    	
    	if (!(mapTwo instanceof Map<?, ?>)) {
    		return false;
    	}
        
        // Equal sizes plus every key of mapOne being present in mapTwo means both maps have the
        // same key set, because map keys are unique.
        if (mapOne.keySet().size() != mapTwo.size()) {
            return false;
        }

        for (Object key : mapOne.keySet()) {
            // Nested maps, lists and sets are compared recursively first, and a mismatch returns
            // before the equals check below.
            if (mapOne.get(key) instanceof Map<?, ?> && mapTwo.get(key) instanceof Map<?, ?>) {
                boolean isEqual = ComplexEqualsChecker.compareMaps((Map<?, ?>) mapOne.get(key), (Map<?, ?>) mapTwo.get(key));
                if (isEqual == false) {
                    return false;
                }
            } else if (mapOne.get(key) instanceof List<?> && mapTwo.get(key) instanceof List<?>) {
            	boolean isEqual = ComplexEqualsChecker.compareLists((List<?>) mapOne.get(key), (List<?>) mapTwo.get(key));
                if (isEqual == false) {
                    return false;
                }
            } else if (mapOne.get(key) instanceof Set<?> && mapTwo.get(key) instanceof Set<?>) {
            	boolean isEqual = ComplexEqualsChecker.compareSets((Set<?>) mapOne.get(key), (Set<?>) mapTwo.get(key));
                if (isEqual == false) {
                    return false;
                }
            } else if (mapOne.get(key) != null && mapTwo.get(key) != null) {
            	// Other values, and values of different kinds, must have exactly the same runtime
            	// class, so Integer 1 and Long 1 count as different.
            	if (!mapOne.get(key).getClass().equals(mapTwo.get(key).getClass())) {
            		return false;
            	}
            }

            if (!mapTwo.containsKey(key)) {
                return false;
            } else if (!ObjectUtils.equals(mapOne.get(key), mapTwo.get(key))) {
                return false;
            }
        }

        return true;
    }
    
    /**
     * Compares two sets. captus!! This method makes use of lists, because a set doesn't keep the element order!
     *
     * @param setOne The first set
     * @param setTwo The second set
     * @return <code>True</code> if both sets are equal, otherwise <code>false</code>
     */
    public static boolean compareSets(final Set<?> setOne, final Set<?> setTwo) {
    	if ((setOne == null) || (setTwo == null)) {
    		return false;
    	}
    	
    	if (!(setOne instanceof Set<?>)) {
    		return false;
    	}
    	
    	if (!(setTwo instanceof Set<?>)) {
    		return false;
    	}
  
    	if (setOne.size() != setTwo.size()) {
    		return false;
    	}

        Object[] setOneArray = setOne.toArray();
		Object[] setTwoArray = setTwo.toArray();

        // Elements are paired by position in each set's toArray order.
        for (int i =0; i < setOneArray.length; i++) {
        	Object obj1 = setOneArray[i];
        	Object obj2 = setTwoArray[i];
        	
        	// Recursion and the class check come first, then equals, as in compareLists.
        	if (!ComplexEqualsChecker.checkSpecialClassCases(obj1, obj2)) {
        		return false;
        	}

        	if (!ObjectUtils.equals(obj1, obj2)) {
        		return false;
        	}
        }

        return true;
    }
    
    /**
     * Compares two lists.
     *
     * @param listOne The first list
     * @param listTwo The second list
     * @return <code>True</code> if both lists are equal, otherwise <code>false</code>
     */
    public static boolean compareLists(final List<?> listOne, final List<?> listTwo) {
    	if ((listOne == null) || (listTwo == null)) {
    		return false;
    	}
    	
    	if (!(listOne instanceof List<?>)) {
    		return false;
    	}
    	
    	if (!(listTwo instanceof List<?>)) {
    		return false;
    	}
  
    	if (listOne.size() != listTwo.size()) {
    		return false;
    	}

        // Lists are compared by index, so order matters: [a, b] and [b, a] differ.
        for (int i = 0; i < listOne.size(); i++) {
        	Object obj1 = listOne.get(i);
        	Object obj2 = listTwo.get(i);

        	if (!ComplexEqualsChecker.checkSpecialClassCases(obj1, obj2)) {
        		return false;
        	}

        	if (!ObjectUtils.equals(obj1, obj2)) {
        		return false;
        	}
        }
        return true;
    }
    
    /**
     * For two maps, lists or sets this returns the result of the matching compare method. For any
     * other two values it returns true only when both runtime classes match, or when either is null.
     * Passing this check is not equality, so callers still call equals.
     */
    private static boolean checkSpecialClassCases(Object obj1, Object obj2) {
    	if (obj1 instanceof Map<?, ?> && obj2 instanceof Map<?, ?>) {
        	boolean isEqual = ComplexEqualsChecker.compareMaps((Map<?, ?>) obj1, (Map<?, ?>) obj2);
        	if (isEqual == false) {
        		return false;
        	}
        } else if (obj1 instanceof List<?> && obj2 instanceof List<?>) {
        	boolean isEqual = ComplexEqualsChecker.compareLists((List<?>) obj1, (List<?>) obj2);
        	if (isEqual == false) {
        		return false;
        	}
        } else if (obj1 instanceof Set<?> && obj2 instanceof Set<?>) {
        	boolean isEqual = ComplexEqualsChecker.compareSets((Set<?>) obj1, (Set<?>) obj2);
        	if (isEqual == false) {
        		return false;
        	}
        } else if (obj1 != null && obj2 != null) {
        	if (!obj1.getClass().equals(obj2.getClass())) {
        		return false;
        	}
        }
    	
    	return true;
    }
}
