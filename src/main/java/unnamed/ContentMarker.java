/*
 * Declares an interface that extends LambdaMarker and adds no members.
 */
package unnamed;

public interface ContentMarker extends LambdaMarker {
}
