// Stand-in for the runtime's object of an entity; com.mendix.core.Core keeps them in memory.
package com.mendix.systemwideinterfaces.core;

public interface IMendixObject
{
	IMendixIdentifier getId();

	/**
	 * @return the full name of this object's entity, such as "UserManager.Employee"
	 */
	String getType();

	Object getValue(IContext context, String memberName);

	void setValue(IContext context, String memberName, Object value);
}
