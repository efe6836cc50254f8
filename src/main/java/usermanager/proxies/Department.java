package usermanager.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IEntityProxy;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Typed wrapper around an IMendixObject of UserManager.Department. The context captured here is
 * used by every accessor that takes no context.
 */
public class Department implements IEntityProxy
{

	private final IMendixObject departmentMendixObject;
	private final IContext context;

	/**
	 * Internal name of this entity
	 */
	public static final String entityName = "UserManager.Department";
	/**
	 * Enum describing members of this entity
	 */
	public enum MemberNames
	{
		DepartmentId("DepartmentId"),
		Name("Name"),
		Abbreviation("Abbreviation");

		private final String metaName;

		MemberNames(String s)
		{
			metaName = s;
		}

		@Override
		public String toString()
		{
			return metaName;
		}
	}

	public Department(IContext context)
	{
		// Creates a new object of this entity in the given context, then wraps it through the
		// checking constructor.
		this(context, Core.instantiate(context, Department.entityName));
	}

	/**
	 * @param context
	 * @param departmentMendixObject The IMendixObject instance of this proxy entity
	 */
	protected Department(IContext context, IMendixObject departmentMendixObject)
	{
		if (departmentMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");
		// Objects of a specialization of UserManager.Department pass this check. Objects of an
		// unrelated entity are rejected.
		if (!Core.isSubClassOf(Department.entityName, departmentMendixObject.getType()))
			throw new IllegalArgumentException(String.format("The given object is not a %s", Department.entityName));

		this.departmentMendixObject = departmentMendixObject;
		this.context = context;
	}

	/**
	 * @param context
	 * @param object The IMendixObject instance of this proxy entity
	 */
	public static Department initialize(IContext context, IMendixObject object)
	{
		return new Department(context, object);

	}

	/**
	 * @param context
	 * @param id Identifier of the object to retrieve
	 */
	public static Department load(IContext context, IMendixIdentifier id) throws CoreException
	{

		// If no object is found and retrieveId returns null, the constructor's null check turns
		// that into an IllegalArgumentException.
		IMendixObject obj = Core.retrieveId(context, id);
		return Department.initialize(context, obj);
	}

	/**
	 * @param context
	 * @param xpath XPath constraint of the objects to retrieve
	 */
	public static List<Department> load(IContext context, String xpath) throws CoreException
	{
		List<Department> result = new ArrayList<Department>();
		// The xpath text is appended directly to the entity path. For example, "[Name='A']" gives
		// "//UserManager.Department[Name='A']", and an empty string selects every Department.
		for (IMendixObject obj : Core.createXPathQuery(String.format("//%1$s%2$s", Department.entityName, xpath)).execute(context))
		{
			result.add(Department.initialize(context, obj));
		}

		return result;
	}

	/**
	 * @return value of DepartmentId
	 */
	public final Integer getDepartmentId()
	{
		// Uses the context stored at construction, not the caller's current one.
		return getDepartmentId(getContext());
	}

	/**
	 * @param context
	 * @return value of DepartmentId
	 */
	public final Integer getDepartmentId(IContext context)
	{
		return (Integer) getMendixObject().getValue(context, MemberNames.DepartmentId.toString());
	}

	/**
	 * Set value of DepartmentId
	 * @param departmentid
	 */
	public final void setDepartmentId(Integer departmentid)
	{
		setDepartmentId(getContext(), departmentid);
	}

	/**
	 * Set value of DepartmentId
	 * @param context
	 * @param departmentid
	 */
	public final void setDepartmentId(IContext context, Integer departmentid)
	{
		getMendixObject().setValue(context, MemberNames.DepartmentId.toString(), departmentid);
	}

	/**
	 * @return value of Name
	 */
	public final String getName()
	{
		return getName(getContext());
	}

	/**
	 * @param context
	 * @return value of Name
	 */
	public final String getName(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.Name.toString());
	}

	/**
	 * Set value of Name
	 * @param name
	 */
	public final void setName(String name)
	{
		setName(getContext(), name);
	}

	/**
	 * Set value of Name
	 * @param context
	 * @param name
	 */
	public final void setName(IContext context, String name)
	{
		getMendixObject().setValue(context, MemberNames.Name.toString(), name);
	}

	/**
	 * @return value of Abbreviation
	 */
	public final String getAbbreviation()
	{
		return getAbbreviation(getContext());
	}

	/**
	 * @param context
	 * @return value of Abbreviation
	 */
	public final String getAbbreviation(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.Abbreviation.toString());
	}

	/**
	 * Set value of Abbreviation
	 * @param abbreviation
	 */
	public final void setAbbreviation(String abbreviation)
	{
		setAbbreviation(getContext(), abbreviation);
	}

	/**
	 * Set value of Abbreviation
	 * @param context
	 * @param abbreviation
	 */
	public final void setAbbreviation(IContext context, String abbreviation)
	{
		getMendixObject().setValue(context, MemberNames.Abbreviation.toString(), abbreviation);
	}

	/**
	 * @return IMendixObject instance of this proxy entity
	 */
	public final IMendixObject getMendixObject()
	{
		return departmentMendixObject;
	}

	/**
	 * @return IContext instance of this proxy entity
	 */
	public final IContext getContext()
	{
		return context;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;

		// Compares exact classes, so a subclass proxy never equals a Department proxy, even when
		// both wrap the same object.
		if (obj != null && getClass().equals(obj.getClass()))
		{
			final Department that = (Department) obj;
			return getMendixObject().equals(that.getMendixObject());
		}

		return false;
	}

	@Override
	public int hashCode()
	{
		// Hashes the wrapped object, which keeps hashCode consistent with equals.
		return getMendixObject().hashCode();
	}

	/**
	 * @return String name of this entity
	 */
	public static String getType()
	{
		return Department.entityName;
	}
}
