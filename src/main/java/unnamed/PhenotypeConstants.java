package unnamed;

public abstract class PhenotypeConstants {
    /**
     * The API object to be used by Phenotype clients.
     */
    public static final yr PHENOTYPE_API;

    static {
        // Both the builder and the key are built once, when the class loads.
        s37 clientBuilder = new s37((byte) 25);
        g0a clientKey = new g0a((byte) 12);
        PHENOTYPE_API = new yr("Phenotype.API", clientKey, clientBuilder);
    }
}
