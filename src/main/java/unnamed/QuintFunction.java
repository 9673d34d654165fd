/*
 * A five-argument callback type; the dispatcher's kind 17 branch calls it with "back" and four
 * nulls.
 */
package unnamed;

public interface QuintFunction extends FunctionType {
    Object apply5(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}
