// Stand-in for the runtime's microflow call: the body is looked up by name among the model's
// microflows, which com.mendix.core.Core keeps, only when the call runs.
package com.mendix.core.actionmanagement;

import com.mendix.systemwideinterfaces.core.IContext;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

public class MicroflowCallBuilder
{
	private final String microflowName;
	private final Map<String, BiFunction<IContext, Map<String, Object>, Object>> microflows;
	private final Map<String, Object> params = new HashMap<>();

	public MicroflowCallBuilder(String microflowName, Map<String, BiFunction<IContext, Map<String, Object>, Object>> microflows)
	{
		this.microflowName = microflowName;
		this.microflows = microflows;
	}

	public MicroflowCallBuilder withParam(String name, Object value)
	{
		params.put(name, value);
		return this;
	}

	/**
	 * Runs the microflow with the parameters given so far and returns its result as it is.
	 * @throws IllegalArgumentException when the model has no microflow of this name
	 */
	public Object execute(IContext context)
	{
		BiFunction<IContext, Map<String, Object>, Object> body = microflows.get(microflowName);
		if (body == null)
			throw new IllegalArgumentException("The model has no microflow " + microflowName);
		return body.apply(context, params);
	}
}
