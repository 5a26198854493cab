package com.ixtezo.util;

import com.ixtezo.excption.IxtezoApiException;

import java.util.List;

public interface Reader {
	
	boolean hasReturnField(Object paramObject);
	
	Object getPrimitiveObject(Object paramObject);
	
	Object getObject(Object paramObject, Class<?> paramClass)
	throws IxtezoApiException;
	
	List<?> getListObjects(Object value, Object arrayValue, Class<?> tclass)
	throws IxtezoApiException;
	
}
