/*
 * Declares lookups of response values by name, returning raw primitives, objects of a requested
 * type, or lists converted to a class.
 */
package com.ixtezo.util;

import com.ixtezo.excption.IxtezoApiException;

import java.util.List;

public interface Reader {
	
	boolean hasReturnField(Object name);
	
	Object getPrimitiveObject(Object name);
	
	Object getObject(Object name, Class<?> type)
	throws IxtezoApiException;
	
	List<?> getListObjects(Object value, Object arrayValue, Class<?> tclass)
	throws IxtezoApiException;
	
}
