// Stand-in for the Administration module's Account proxy: that add-on module is not in this
// repository, so only what Employee calls is here.
package administration.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IEntityProxy;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

/**
 * Typed wrapper around an IMendixObject of Administration.Account.
 */
public class Account implements IEntityProxy
{

	private final IMendixObject accountMendixObject;

	/**
	 * Internal name of this entity
	 */
	public static final String entityName = "Administration.Account";

	/**
	 * @param context
	 * @param accountMendixObject The IMendixObject instance of this proxy entity
	 */
	protected Account(IContext context, IMendixObject accountMendixObject)
	{
		if (accountMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");
		if (!Core.isSubClassOf(entityName, accountMendixObject.getType()))
			throw new IllegalArgumentException(String.format("The given object is not a %s", entityName));

		this.accountMendixObject = accountMendixObject;
	}

	/**
	 * @param context
	 * @param id Identifier of the object to retrieve
	 */
	public static Account load(IContext context, IMendixIdentifier id) throws CoreException
	{
		IMendixObject obj = Core.retrieveId(context, id);
		return new Account(context, obj);
	}

	/**
	 * @return IMendixObject instance of this proxy entity
	 */
	public final IMendixObject getMendixObject()
	{
		return accountMendixObject;
	}
}
