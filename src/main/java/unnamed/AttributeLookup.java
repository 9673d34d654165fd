/*
 * Builds one process-wide SparseIntArray that maps a fixed set of integer keys to integer codes,
 * filled once by the static initializer when the class is first loaded. No method here reads or
 * changes the table, so callers use LOOKUP directly. The keys and values are taken as given and
 * have no meaning inside this class.
 */
package unnamed;

import android.util.SparseIntArray;

public abstract class AttributeLookup {
    /**
     * Holds fifty-nine pairs, and no key or value is repeated. A key that is not in the table
     * reads back as the default passed to get, or as 0 with the one-argument get.
     */
    public static final SparseIntArray LOOKUP = new SparseIntArray();

    static {
        // append is cheap only when the key is larger than every key already stored. These keys
        // are not in ascending order, so SparseIntArray falls back to a sorted insert for the
        // out-of-order ones, and the stored order follows the key values rather than the line
        // order.
        LOOKUP.append(98, 64);
        LOOKUP.append(75, 65);
        LOOKUP.append(84, 8);
        LOOKUP.append(85, 9);
        LOOKUP.append(87, 10);
        LOOKUP.append(88, 11);
        LOOKUP.append(94, 12);
        LOOKUP.append(93, 13);
        LOOKUP.append(65, 14);
        LOOKUP.append(64, 15);
        LOOKUP.append(60, 16);
        LOOKUP.append(62, 52);
        LOOKUP.append(61, 53);
        LOOKUP.append(66, 2);
        LOOKUP.append(68, 3);
        LOOKUP.append(67, 4);
        LOOKUP.append(103, 49);
        LOOKUP.append(104, 50);
        LOOKUP.append(72, 5);
        LOOKUP.append(73, 6);
        LOOKUP.append(74, 7);
        LOOKUP.append(55, 67);
        LOOKUP.append(0, 1);
        LOOKUP.append(89, 17);
        LOOKUP.append(90, 18);
        LOOKUP.append(71, 19);
        LOOKUP.append(70, 20);
        LOOKUP.append(108, 21);
        LOOKUP.append(111, 22);
        LOOKUP.append(109, 23);
        LOOKUP.append(106, 24);
        LOOKUP.append(110, 25);
        LOOKUP.append(107, 26);
        LOOKUP.append(105, 55);
        LOOKUP.append(112, 54);
        LOOKUP.append(80, 29);
        LOOKUP.append(95, 30);
        LOOKUP.append(69, 44);
        LOOKUP.append(82, 45);
        LOOKUP.append(97, 46);
        LOOKUP.append(81, 47);
        LOOKUP.append(96, 48);
        LOOKUP.append(58, 27);
        LOOKUP.append(57, 28);
        LOOKUP.append(99, 31);
        LOOKUP.append(76, 32);
        LOOKUP.append(101, 33);
        LOOKUP.append(100, 34);
        LOOKUP.append(102, 35);
        LOOKUP.append(78, 36);
        LOOKUP.append(77, 37);
        LOOKUP.append(79, 38);
        LOOKUP.append(83, 39);
        LOOKUP.append(92, 40);
        LOOKUP.append(86, 41);
        LOOKUP.append(63, 42);
        LOOKUP.append(59, 43);
        LOOKUP.append(91, 51);
        LOOKUP.append(114, 66);
    }
}
