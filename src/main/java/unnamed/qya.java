/*
 * Holds two string fields, zzd and zze, both starting empty. t and u read them, and v and w write
 * them while also setting bit 1 or bit 2 in zzb to record which field was assigned.
 */
package unnamed;

public final class qya extends aaa
{
    private static final qya zzf;

    static {
        // One shared instance, zzf, is created once and registered with aaa.o under qya.class.
        qya message = new qya();
        zzf = message;
        aaa.o(qya.class, message);
    }

    private int zzb;
    private String zzd = "";
    private String zze = "";

    @Override
    public final Object s(int i)
    {
        // The argument is shifted down by one, so i of 3 to 7 selects cases 2 to 6 and any other
        // value returns null.
        switch (i - 1) {
            case 2:
                Object[] objects = {"", "", ""};
                qya info = zzf;
                return new sba(info, "", objects);
            case 3:
                return new qya();
            case 4:
                return new oya(zzf);
            case 5:
                return zzf;
            case 6:
                return aaa.m(qya.class);
            default:
                return null;
        }
    }

    public final String t()
    {
        return zzd;
    }

    public final String u()
    {
        return zze;
    }

    public final void v(String value)
    {
        zzb |= 1;
        this.zzd = value;
    }

    public final void w(String value)
    {
        zzb |= 2;
        this.zze = value;
    }
}
