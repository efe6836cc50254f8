// Stand-in for the runtime's entry point: one in-memory store of objects, a plain XPath filter and
// the model's microflows, which whoever starts the stand-in gives it through registerMicroflow.
package com.mendix.core;

import com.mendix.core.actionmanagement.MicroflowCallBuilder;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Core
{
	private static long lastId;
	private static final Map<IMendixIdentifier, IMendixObject> store = new LinkedHashMap<>();
	private static final Map<String, BiFunction<IContext, Map<String, Object>, Object>> microflows = new HashMap<>();

	// "//Entity", optionally followed by one "[Member = value]" predicate.
	private static final Pattern XPATH = Pattern.compile("//([\\w.]+)(?:\\[\\s*([\\w.]+)\\s*=\\s*(.*?)\\s*\\])?");
	private static final Pattern WHOLE_NUMBER = Pattern.compile("-?\\d+");

	private Core()
	{
	}

	public static IContext createSystemContext()
	{
		return new IContext() {};
	}

	/**
	 * Gives the stand-in the model's microflow of this name: the body gets the context and the
	 * parameters by name and returns the microflow's result; a null body takes the microflow out
	 * of the model. There is no model here to hold them.
	 */
	public static void registerMicroflow(String name, BiFunction<IContext, Map<String, Object>, Object> body)
	{
		microflows.put(name, body);
	}

	public static MicroflowCallBuilder microflowCall(String name)
	{
		return new MicroflowCallBuilder(name, microflows);
	}

	public static IMendixObject instantiate(IContext context, String entityName)
	{
		IMendixObject object = new MendixObject(new Identifier(++lastId), entityName);
		store.put(object.getId(), object);
		return object;
	}

	/**
	 * There is no inheritance between entities here, so only the same entity matches.
	 */
	public static boolean isSubClassOf(String superClass, String type)
	{
		return superClass.equals(type);
	}

	public static IMendixObject retrieveId(IContext context, IMendixIdentifier id)
	{
		return store.get(id);
	}

	public static List<IMendixObject> retrieveIdList(IContext context, List<IMendixIdentifier> ids)
	{
		List<IMendixObject> result = new ArrayList<>();
		for (IMendixIdentifier id : ids)
			result.add(store.get(id));
		return result;
	}

	public static XPathQuery createXPathQuery(String xpath)
	{
		return new XPathQuery(xpath);
	}

	public static final class XPathQuery
	{
		private final String xpath;

		private XPathQuery(String xpath)
		{
			this.xpath = xpath;
		}

		/**
		 * @return the stored objects of the entity, in the order they were created, that match the
		 * predicate; the value is a quoted string, a whole number, true() or false()
		 */
		public List<IMendixObject> execute(IContext context) throws CoreException
		{
			Matcher matcher = XPATH.matcher(xpath);
			if (!matcher.matches())
				throw new CoreException("Unsupported XPath query: " + xpath);
			String member = matcher.group(2);
			Object expected = member == null ? null : parseValue(matcher.group(3));

			List<IMendixObject> result = new ArrayList<>();
			for (IMendixObject object : store.values())
			{
				if (object.getType().equals(matcher.group(1)) && (member == null || matches(object.getValue(context, member), expected)))
					result.add(object);
			}
			return result;
		}

		private Object parseValue(String text) throws CoreException
		{
			if (text.length() >= 2 && (text.startsWith("'") && text.endsWith("'") || text.startsWith("\"") && text.endsWith("\"")))
				return text.substring(1, text.length() - 1);
			if (WHOLE_NUMBER.matcher(text).matches())
				return Long.valueOf(text);
			if (text.equals("true()") || text.equals("false()"))
				return Boolean.valueOf(text.startsWith("true"));
			throw new CoreException("Unsupported value in XPath query: " + xpath);
		}

		private static boolean matches(Object actual, Object expected)
		{
			// Integer and Long attributes both compare with a whole number.
			if (actual instanceof Number && expected instanceof Long)
				return ((Number) actual).longValue() == (Long) expected;
			return expected.equals(actual);
		}
	}

	private record Identifier(long id) implements IMendixIdentifier
	{
	}

	private static final class MendixObject implements IMendixObject
	{
		private final IMendixIdentifier id;
		private final String type;
		private final Map<String, Object> values = new HashMap<>();

		private MendixObject(IMendixIdentifier id, String type)
		{
			this.id = id;
			this.type = type;
		}

		@Override
		public IMendixIdentifier getId()
		{
			return id;
		}

		@Override
		public String getType()
		{
			return type;
		}

		@Override
		public Object getValue(IContext context, String memberName)
		{
			return values.get(memberName);
		}

		@Override
		public void setValue(IContext context, String memberName, Object value)
		{
			values.put(memberName, value);
		}
	}
}
