// Stand-in for the runtime's marker type of generated entity proxies.
package com.mendix.systemwideinterfaces.core;

public interface IEntityProxy
{
}
