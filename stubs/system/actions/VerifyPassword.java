// Stand-in for the platform's own Java action of this name; not in this repository.
package system.actions;

public class VerifyPassword
{
}
