/*
 * Declares object identifier constants under the 1.3.14 arc, built when the interface is
 * initialized. oiwGroupA and oiwGroupB take whatever their static init methods return, while
 * oiwGroupC and oiwGroupD are constructed directly. initialized holds the result of initialize.
 */
package unnamed;

public interface ObjectIdentifiers
{
    //
    // OIWGroupA - OIWGroupB
    //
    ObjectIdentifier oiwGroupA = initOiwGroupA();

    /**
     * Builds several identifiers in sequence and returns only the last, so oiwGroupA is
     * 1.3.14.3.2.7.
     */
    static ObjectIdentifier initOiwGroupA() {
        ObjectIdentifier temp = new ObjectIdentifier("1.3.14.3.2.2");
        temp = new ObjectIdentifier("1.3.14.3.2.3");
        temp = new ObjectIdentifier("1.3.14.3.2.4");
        temp = new ObjectIdentifier("1.3.14.3.2.6");
        return new ObjectIdentifier("1.3.14.3.2.7");
    }

    ObjectIdentifier oiwGroupB = initOiwGroupB();

    /**
     * Likewise returns only its last identifier, making oiwGroupB 1.3.14.3.2.26.
     */
    static ObjectIdentifier initOiwGroupB() {
        ObjectIdentifier temp = new ObjectIdentifier("1.3.14.3.2.8");
        temp = new ObjectIdentifier("1.3.14.3.2.9");
        temp = new ObjectIdentifier("1.3.14.3.2.17");
        return new ObjectIdentifier("1.3.14.3.2.26");
    }

    //
    // OIWGroupC
    //
    ObjectIdentifier oiwGroupC = new ObjectIdentifier("1.3.14.3.2.27");

    //
    // OIWGroupD
    //
    ObjectIdentifier oiwGroupD = new ObjectIdentifier("1.3.14.3.2.29");

    // 1.3.14.7.2.1.1
    boolean initialized = initialize();

    /**
     * Always returns true after constructing the one identifier.
     */
    static boolean initialize() {
        ObjectIdentifier temp = new ObjectIdentifier("1.3.14.7.2.1.1");
        return true;
    }
}
