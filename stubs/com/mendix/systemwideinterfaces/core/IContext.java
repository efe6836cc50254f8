// Stand-in for the runtime's session context; the stand-in keeps no state in it.
package com.mendix.systemwideinterfaces.core;

public interface IContext
{
}
