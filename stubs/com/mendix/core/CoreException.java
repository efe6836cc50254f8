// Stand-in for the runtime's checked exception; the runtime is not in this repository.
package com.mendix.core;

public class CoreException extends Exception
{
	public CoreException(String message)
	{
		super(message);
	}
}
