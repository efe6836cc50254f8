// Stand-in for a Java action of the CommunityCommons add-on module; not in this repository.
package communitycommons.actions;

public class FileFromFileDocument
{
}
