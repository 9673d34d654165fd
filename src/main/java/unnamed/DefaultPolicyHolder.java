/*
 * Holds one shared qa1, built once when the class loads.
 */
package unnamed;

public abstract class DefaultPolicyHolder
{

    public static final qa1 DEFAULT_POLICY = new qa1(ContentLambdas.DEFAULT_POLICY, -91331245, false);

}
