// Stand-in for the runtime's object identifier; com.mendix.core.Core hands them out.
package com.mendix.systemwideinterfaces.core;

public interface IMendixIdentifier
{
}
