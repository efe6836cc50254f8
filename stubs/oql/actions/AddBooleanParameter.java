// Stand-in for a Java action of the OQL add-on module; not in this repository.
package oql.actions;

public class AddBooleanParameter
{
}
