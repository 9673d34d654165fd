package unnamed;

public abstract class a {
    public static final byte[] a;

    // Standard Base64 alphabet; the URL-safe alphabet is built but not kept
    static {
        lk0 instance = lk0.d;
        // Keeps the raw bytes of the standard alphabet, where index 62 is '+' and 63 is '/'.
        a = oj0.o("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").a_2;
        oj0.o("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
