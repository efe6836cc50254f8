// Stand-in for the runtime's registrator of Java actions; the runtime hands one to the app at start-up.
package com.mendix.core.actionmanagement;

public interface IActionRegistrator
{
	void registerUserAction(Class<?> actionClass);
}
