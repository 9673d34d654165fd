/*
 * Holds a fixed table of color values as public long constants. Each one is computed once, when
 * the class is first initialized, by passing a packed integer literal to StreamCopier.toColor. The
 * class is abstract and has only static members, so callers read the constants directly and never
 * create an instance. Many constants pass the same argument as others, and the same runs of
 * arguments recur across the table, as the comments below point out.
 */
package unnamed;

public abstract class ColorTokens2 {
    /**
     * Color1 through Color16 form four runs of four constants, and the second of each run (Color2,
     * Color6, Color10, Color14) passes the same argument. The third constants of these runs,
     * Color3, Color7, Color11 and Color15, pass the same four arguments, in the same order, as
     * Color109, Color113, Color117 and Color121. Color1 reuses the argument of Color133.
     */
    public static final long Color1 = StreamCopier.toColor(4287580499L);
    public static final long Color2 = StreamCopier.toColor(4294967295L);
    public static final long Color3 = StreamCopier.toColor(4294957532L);
    public static final long Color4 = StreamCopier.toColor(4282058515L);
    public static final long Color5 = StreamCopier.toColor(4285945433L);
    public static final long Color6 = StreamCopier.toColor(4294967295L);
    public static final long Color7 = StreamCopier.toColor(4294957532L);
    public static final long Color8 = StreamCopier.toColor(4281079064L);
    public static final long Color9 = StreamCopier.toColor(4286077232L);
    public static final long Color10 = StreamCopier.toColor(4294967295L);
    public static final long Color11 = StreamCopier.toColor(4294958518L);
    public static final long Color12 = StreamCopier.toColor(4280948736L);
    public static final long Color13 = StreamCopier.toColor(4290386458L);
    public static final long Color14 = StreamCopier.toColor(4294967295L);
    public static final long Color15 = StreamCopier.toColor(4294957782L);
    public static final long Color16 = StreamCopier.toColor(4282449922L);
    /**
     * Color17 to Color20 alternate between two arguments, and Color52 to Color55 repeat the same
     * four in the same order. Color87 to Color89 start the same alternation.
     */
    public static final long Color17 = StreamCopier.toColor(4294965495L);
    public static final long Color18 = StreamCopier.toColor(4280424730L);
    public static final long Color19 = StreamCopier.toColor(4294965495L);
    public static final long Color20 = StreamCopier.toColor(4280424730L);
    /**
     * Color56 and Color91 pass this same argument.
     */
    public static final long Color21 = StreamCopier.toColor(4294237662L);
    /**
     * Color126, Color129, Color161 and Color196 pass this same argument.
     */
    public static final long Color22 = StreamCopier.toColor(4283581252L);
    public static final long Color23 = StreamCopier.toColor(4286870388L);
    public static final long Color24 = StreamCopier.toColor(4292329922L);
    /**
     * Color25 through Color35 recur one for one as Color60 through Color70. The argument of
     * Color25 is also passed by Color90, Color95, Color130, Color144, Color148, Color152,
     * Color156, Color165, Color200, Color202 and every odd-numbered constant from Color177 to
     * Color191.
     */
    public static final long Color25 = StreamCopier.toColor(4278190080L);
    public static final long Color26 = StreamCopier.toColor(4281871919L);
    public static final long Color27 = StreamCopier.toColor(4294962669L);
    public static final long Color28 = StreamCopier.toColor(4294947514L);
    public static final long Color29 = StreamCopier.toColor(4293383895L);
    public static final long Color30 = StreamCopier.toColor(4294965495L);
    public static final long Color31 = StreamCopier.toColor(4294967295L);
    public static final long Color32 = StreamCopier.toColor(4294963440L);
    public static final long Color33 = StreamCopier.toColor(4294765290L);
    public static final long Color34 = StreamCopier.toColor(4294370533L);
    public static final long Color35 = StreamCopier.toColor(4293975775L);
    /**
     * From Color36 to Color51 the constants alternate, and every odd-numbered one from Color37 to
     * Color51 passes the same argument as Color2.
     */
    public static final long Color36 = StreamCopier.toColor(4285345592L);
    public static final long Color37 = StreamCopier.toColor(4294967295L);
    public static final long Color38 = StreamCopier.toColor(4289290088L);
    public static final long Color39 = StreamCopier.toColor(4294967295L);
    public static final long Color40 = StreamCopier.toColor(4283972414L);
    public static final long Color41 = StreamCopier.toColor(4294967295L);
    public static final long Color42 = StreamCopier.toColor(4287523951L);
    public static final long Color43 = StreamCopier.toColor(4294967295L);
    public static final long Color44 = StreamCopier.toColor(4284038424L);
    public static final long Color45 = StreamCopier.toColor(4294967295L);
    public static final long Color46 = StreamCopier.toColor(4287655492L);
    public static final long Color47 = StreamCopier.toColor(4294967295L);
    public static final long Color48 = StreamCopier.toColor(4287365129L);
    public static final long Color49 = StreamCopier.toColor(4294967295L);
    public static final long Color50 = StreamCopier.toColor(4292490286L);
    public static final long Color51 = StreamCopier.toColor(4294967295L);
    public static final long Color52 = StreamCopier.toColor(4294965495L);
    public static final long Color53 = StreamCopier.toColor(4280424730L);
    public static final long Color54 = StreamCopier.toColor(4294965495L);
    public static final long Color55 = StreamCopier.toColor(4280424730L);
    public static final long Color56 = StreamCopier.toColor(4294237662L);
    public static final long Color57 = StreamCopier.toColor(4283318080L);
    public static final long Color58 = StreamCopier.toColor(4285225820L);
    public static final long Color59 = StreamCopier.toColor(4287133303L);
    public static final long Color60 = StreamCopier.toColor(4278190080L);
    public static final long Color61 = StreamCopier.toColor(4281871919L);
    public static final long Color62 = StreamCopier.toColor(4294962669L);
    public static final long Color63 = StreamCopier.toColor(4294947514L);
    public static final long Color64 = StreamCopier.toColor(4293383895L);
    public static final long Color65 = StreamCopier.toColor(4294965495L);
    public static final long Color66 = StreamCopier.toColor(4294967295L);
    public static final long Color67 = StreamCopier.toColor(4294963440L);
    public static final long Color68 = StreamCopier.toColor(4294765290L);
    public static final long Color69 = StreamCopier.toColor(4294370533L);
    public static final long Color70 = StreamCopier.toColor(4293975775L);
    /**
     * Color71 to Color86 follow the same alternating layout: each even-numbered constant from
     * Color72 to Color86 reuses the argument of Color2, and Color73, Color77, Color81 and Color85
     * reuse those of Color36, Color40, Color44 and Color48.
     */
    public static final long Color71 = StreamCopier.toColor(4282650137L);
    public static final long Color72 = StreamCopier.toColor(4294967295L);
    public static final long Color73 = StreamCopier.toColor(4285345592L);
    public static final long Color74 = StreamCopier.toColor(4294967295L);
    public static final long Color75 = StreamCopier.toColor(4281539358L);
    public static final long Color76 = StreamCopier.toColor(4294967295L);
    public static final long Color77 = StreamCopier.toColor(4283972414L);
    public static final long Color78 = StreamCopier.toColor(4294967295L);
    public static final long Color79 = StreamCopier.toColor(4281540096L);
    public static final long Color80 = StreamCopier.toColor(4294967295L);
    public static final long Color81 = StreamCopier.toColor(4284038424L);
    public static final long Color82 = StreamCopier.toColor(4294967295L);
    public static final long Color83 = StreamCopier.toColor(4283301890L);
    public static final long Color84 = StreamCopier.toColor(4294967295L);
    public static final long Color85 = StreamCopier.toColor(4287365129L);
    public static final long Color86 = StreamCopier.toColor(4294967295L);
    public static final long Color87 = StreamCopier.toColor(4294965495L);
    public static final long Color88 = StreamCopier.toColor(4280424730L);
    public static final long Color89 = StreamCopier.toColor(4294965495L);
    public static final long Color90 = StreamCopier.toColor(4278190080L);
    public static final long Color91 = StreamCopier.toColor(4294237662L);
    /**
     * Color93 and Color94 both pass the argument of Color57.
     */
    public static final long Color92 = StreamCopier.toColor(4281147682L);
    public static final long Color93 = StreamCopier.toColor(4283318080L);
    public static final long Color94 = StreamCopier.toColor(4283318080L);
    /**
     * Color95, Color96 and Color99 through Color105 match Color25, Color26 and Color29 through
     * Color35, while Color97 and Color98 pass different arguments.
     */
    public static final long Color95 = StreamCopier.toColor(4278190080L);
    public static final long Color96 = StreamCopier.toColor(4281871919L);
    public static final long Color97 = StreamCopier.toColor(4294967295L);
    public static final long Color98 = StreamCopier.toColor(4294960871L);
    public static final long Color99 = StreamCopier.toColor(4293383895L);
    public static final long Color100 = StreamCopier.toColor(4294965495L);
    public static final long Color101 = StreamCopier.toColor(4294967295L);
    public static final long Color102 = StreamCopier.toColor(4294963440L);
    public static final long Color103 = StreamCopier.toColor(4294765290L);
    public static final long Color104 = StreamCopier.toColor(4294370533L);
    public static final long Color105 = StreamCopier.toColor(4293975775L);
    public static final long Color106 = StreamCopier.toColor(4294947514L);
    /**
     * Color107 to Color122 form four runs of four whose third constants pass the same arguments as
     * Color3, Color7, Color11 and Color15.
     */
    public static final long Color107 = StreamCopier.toColor(4283833638L);
    public static final long Color108 = StreamCopier.toColor(4285674300L);
    public static final long Color109 = StreamCopier.toColor(4294957532L);
    public static final long Color110 = StreamCopier.toColor(4293246400L);
    public static final long Color111 = StreamCopier.toColor(4282591532L);
    public static final long Color112 = StreamCopier.toColor(4284235586L);
    public static final long Color113 = StreamCopier.toColor(4294957532L);
    public static final long Color114 = StreamCopier.toColor(4293509006L);
    public static final long Color115 = StreamCopier.toColor(4282657542L);
    public static final long Color116 = StreamCopier.toColor(4284301595L);
    public static final long Color117 = StreamCopier.toColor(4294958518L);
    public static final long Color118 = StreamCopier.toColor(4294948011L);
    public static final long Color119 = StreamCopier.toColor(4285071365L);
    public static final long Color120 = StreamCopier.toColor(4287823882L);
    public static final long Color121 = StreamCopier.toColor(4294957782L);
    /**
     * This argument is shared by Color124, Color134, Color157, Color159, Color169, Color192,
     * Color194 and Color204. The argument of Color123 is shared by Color125, Color131, Color158,
     * Color166 and Color193.
     */
    public static final long Color122 = StreamCopier.toColor(4279898386L);
    public static final long Color123 = StreamCopier.toColor(4293975775L);
    public static final long Color124 = StreamCopier.toColor(4279898386L);
    public static final long Color125 = StreamCopier.toColor(4293975775L);
    public static final long Color126 = StreamCopier.toColor(4283581252L);
    public static final long Color127 = StreamCopier.toColor(4292329922L);
    public static final long Color128 = StreamCopier.toColor(4288646285L);
    public static final long Color129 = StreamCopier.toColor(4283581252L);
    public static final long Color130 = StreamCopier.toColor(4278190080L);
    public static final long Color131 = StreamCopier.toColor(4293975775L);
    public static final long Color132 = StreamCopier.toColor(4281871919L);
    public static final long Color133 = StreamCopier.toColor(4287580499L);
    /**
     * Color134 through Color140 recur, in the same order, as Color169 through Color175 and as
     * Color204 through Color210.
     */
    public static final long Color134 = StreamCopier.toColor(4279898386L);
    public static final long Color135 = StreamCopier.toColor(4282464055L);
    public static final long Color136 = StreamCopier.toColor(4279503885L);
    public static final long Color137 = StreamCopier.toColor(4280424730L);
    public static final long Color138 = StreamCopier.toColor(4280753438L);
    public static final long Color139 = StreamCopier.toColor(4281411624L);
    public static final long Color140 = StreamCopier.toColor(4282200627L);
    /**
     * Color141 to Color156 form four runs of four, and each run ends with the argument of Color25.
     * The first constants of these runs come back as Color178, Color182, Color186 and Color190.
     */
    public static final long Color141 = StreamCopier.toColor(4294949055L);
    public static final long Color142 = StreamCopier.toColor(4281533198L);
    public static final long Color143 = StreamCopier.toColor(4291459715L);
    public static final long Color144 = StreamCopier.toColor(4278190080L);
    public static final long Color145 = StreamCopier.toColor(4293575108L);
    public static final long Color146 = StreamCopier.toColor(4280684563L);
    public static final long Color147 = StreamCopier.toColor(4289497227L);
    public static final long Color148 = StreamCopier.toColor(4278190080L);
    public static final long Color149 = StreamCopier.toColor(4293772434L);
    public static final long Color150 = StreamCopier.toColor(4280488704L);
    public static final long Color151 = StreamCopier.toColor(4289694301L);
    public static final long Color152 = StreamCopier.toColor(4278190080L);
    public static final long Color153 = StreamCopier.toColor(4294949553L);
    public static final long Color154 = StreamCopier.toColor(4281794561L);
    public static final long Color155 = StreamCopier.toColor(4294923337L);
    public static final long Color156 = StreamCopier.toColor(4278190080L);
    public static final long Color157 = StreamCopier.toColor(4279898386L);
    public static final long Color158 = StreamCopier.toColor(4293975775L);
    public static final long Color159 = StreamCopier.toColor(4279898386L);
    /**
     * Color176, Color180, Color188 and Color197 pass this same argument. Color162 shares its
     * argument with Color198 and Color199.
     */
    public static final long Color160 = StreamCopier.toColor(4294965753L);
    public static final long Color161 = StreamCopier.toColor(4283581252L);
    public static final long Color162 = StreamCopier.toColor(4292593351L);
    public static final long Color163 = StreamCopier.toColor(4289896095L);
    public static final long Color164 = StreamCopier.toColor(4287725440L);
    public static final long Color165 = StreamCopier.toColor(4278190080L);
    public static final long Color166 = StreamCopier.toColor(4293975775L);
    public static final long Color167 = StreamCopier.toColor(4281411624L);
    public static final long Color168 = StreamCopier.toColor(4285740093L);
    public static final long Color169 = StreamCopier.toColor(4279898386L);
    public static final long Color170 = StreamCopier.toColor(4282464055L);
    public static final long Color171 = StreamCopier.toColor(4279503885L);
    public static final long Color172 = StreamCopier.toColor(4280424730L);
    public static final long Color173 = StreamCopier.toColor(4280753438L);
    public static final long Color174 = StreamCopier.toColor(4281411624L);
    public static final long Color175 = StreamCopier.toColor(4282200627L);
    /**
     * From Color176 to Color191 the constants alternate with the argument of Color25, which fills
     * every odd-numbered slot.
     */
    public static final long Color176 = StreamCopier.toColor(4294965753L);
    public static final long Color177 = StreamCopier.toColor(4278190080L);
    public static final long Color178 = StreamCopier.toColor(4294949055L);
    public static final long Color179 = StreamCopier.toColor(4278190080L);
    public static final long Color180 = StreamCopier.toColor(4294965753L);
    public static final long Color181 = StreamCopier.toColor(4278190080L);
    public static final long Color182 = StreamCopier.toColor(4293575108L);
    public static final long Color183 = StreamCopier.toColor(4278190080L);
    public static final long Color184 = StreamCopier.toColor(4294966007L);
    public static final long Color185 = StreamCopier.toColor(4278190080L);
    public static final long Color186 = StreamCopier.toColor(4293772434L);
    public static final long Color187 = StreamCopier.toColor(4278190080L);
    public static final long Color188 = StreamCopier.toColor(4294965753L);
    public static final long Color189 = StreamCopier.toColor(4278190080L);
    public static final long Color190 = StreamCopier.toColor(4294949553L);
    public static final long Color191 = StreamCopier.toColor(4278190080L);
    public static final long Color192 = StreamCopier.toColor(4279898386L);
    public static final long Color193 = StreamCopier.toColor(4293975775L);
    public static final long Color194 = StreamCopier.toColor(4279898386L);
    public static final long Color195 = StreamCopier.toColor(4294967295L);
    public static final long Color196 = StreamCopier.toColor(4283581252L);
    public static final long Color197 = StreamCopier.toColor(4294965753L);
    public static final long Color198 = StreamCopier.toColor(4292593351L);
    public static final long Color199 = StreamCopier.toColor(4292593351L);
    public static final long Color200 = StreamCopier.toColor(4278190080L);
    public static final long Color201 = StreamCopier.toColor(4293975775L);
    public static final long Color202 = StreamCopier.toColor(4278190080L);
    public static final long Color203 = StreamCopier.toColor(4283307552L);
    public static final long Color204 = StreamCopier.toColor(4279898386L);
    public static final long Color205 = StreamCopier.toColor(4282464055L);
    public static final long Color206 = StreamCopier.toColor(4279503885L);
    public static final long Color207 = StreamCopier.toColor(4280424730L);
    public static final long Color208 = StreamCopier.toColor(4280753438L);
    public static final long Color209 = StreamCopier.toColor(4281411624L);
    public static final long Color210 = StreamCopier.toColor(4282200627L);

    static {
        StreamCopier.toColor(4294246487L);
    }
}
