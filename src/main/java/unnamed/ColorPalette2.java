/*
 * Holds a fixed table of 210 colors as public static final fields, each built by
 * ColorValues.fromArgb from a long literal. The class is abstract and has no instance members, so
 * callers read the colors only by field name. Each initializer is a method call, so none of these
 * fields is a compile-time constant. The first access to any of them initializes the class, which
 * runs all 210 conversions in declaration order and then the static block. The table repeats many
 * literals, often in runs that recur field for field, so editing one copy of a run leaves its
 * other copies unchanged.
 */
package unnamed;

public abstract class ColorPalette2 {
    /**
     * Each literal lies between 2^31 and 2^32 − 1, so it needs the L suffix to compile as a long
     * but still fits in 32 unsigned bits. Fields 1 to 16 form four groups of four whose second
     * member is always 4294967295L; the third members of these groups (3, 7, 11, 15) reappear
     * unchanged as paletteColor109, 113, 117 and 121.
     */
    public static final long paletteColor1 = ColorValues.fromArgb(4282083641L);
    public static final long paletteColor2 = ColorValues.fromArgb(4294967295L);
    public static final long paletteColor3 = ColorValues.fromArgb(4290572468L);
    public static final long paletteColor4 = ColorValues.fromArgb(4278198788L);
    public static final long paletteColor5 = ColorValues.fromArgb(4283589455L);
    public static final long paletteColor6 = ColorValues.fromArgb(4294967295L);
    public static final long paletteColor7 = ColorValues.fromArgb(4292208847L);
    public static final long paletteColor8 = ColorValues.fromArgb(4279312143L);
    public static final long paletteColor9 = ColorValues.fromArgb(4281886058L);
    public static final long paletteColor10 = ColorValues.fromArgb(4294967295L);
    public static final long paletteColor11 = ColorValues.fromArgb(4290571248L);
    public static final long paletteColor12 = ColorValues.fromArgb(4278198307L);
    public static final long paletteColor13 = ColorValues.fromArgb(4290386458L);
    public static final long paletteColor14 = ColorValues.fromArgb(4294967295L);
    public static final long paletteColor15 = ColorValues.fromArgb(4294957782L);
    public static final long paletteColor16 = ColorValues.fromArgb(4282449922L);
    /**
     * Fields 17 to 20 alternate two literals, and 17 to 21 are repeated exactly by 52 to 56; 87 to
     * 89 and 91 repeat them as well, but 90 breaks the alternation.
     */
    public static final long paletteColor17 = ColorValues.fromArgb(4294441969L);
    public static final long paletteColor18 = ColorValues.fromArgb(4279835927L);
    public static final long paletteColor19 = ColorValues.fromArgb(4294441969L);
    public static final long paletteColor20 = ColorValues.fromArgb(4279835927L);
    public static final long paletteColor21 = ColorValues.fromArgb(4292797912L);
    public static final long paletteColor22 = ColorValues.fromArgb(4282534208L);
    public static final long paletteColor23 = ColorValues.fromArgb(4285692271L);
    public static final long paletteColor24 = ColorValues.fromArgb(4290955709L);
    /**
     * Fields 25 to 35 are copied field for field by 60 to 70, and mostly by 95 to 105, which
     * differ only at 97 and 98.
     */
    public static final long paletteColor25 = ColorValues.fromArgb(4278190080L);
    public static final long paletteColor26 = ColorValues.fromArgb(4281152044L);
    public static final long paletteColor27 = ColorValues.fromArgb(4293915369L);
    public static final long paletteColor28 = ColorValues.fromArgb(4288795546L);
    public static final long paletteColor29 = ColorValues.fromArgb(4292402130L);
    public static final long paletteColor30 = ColorValues.fromArgb(4294441969L);
    public static final long paletteColor31 = ColorValues.fromArgb(4294967295L);
    public static final long paletteColor32 = ColorValues.fromArgb(4294047212L);
    public static final long paletteColor33 = ColorValues.fromArgb(4293717990L);
    public static final long paletteColor34 = ColorValues.fromArgb(4293323232L);
    public static final long paletteColor35 = ColorValues.fromArgb(4292928731L);
    /**
     * Fields 36 to 51 pair a distinct literal with 4294967295L in every even-numbered field; 36,
     * 40, 44 and 48 share their literals with 73, 77, 81 and 85 in the later run of the same
     * shape.
     */
    public static final long paletteColor36 = ColorValues.fromArgb(4280241184L);
    public static final long paletteColor37 = ColorValues.fromArgb(4294967295L);
    public static final long paletteColor38 = ColorValues.fromArgb(4283531086L);
    public static final long paletteColor39 = ColorValues.fromArgb(4294967295L);
    public static final long paletteColor40 = ColorValues.fromArgb(4281812789L);
    public static final long paletteColor41 = ColorValues.fromArgb(4294967295L);
    public static final long paletteColor42 = ColorValues.fromArgb(4285036900L);
    public static final long paletteColor43 = ColorValues.fromArgb(4294967295L);
    public static final long paletteColor44 = ColorValues.fromArgb(4279912782L);
    public static final long paletteColor45 = ColorValues.fromArgb(4294967295L);
    public static final long paletteColor46 = ColorValues.fromArgb(4283399297L);
    public static final long paletteColor47 = ColorValues.fromArgb(4294967295L);
    public static final long paletteColor48 = ColorValues.fromArgb(4287365129L);
    public static final long paletteColor49 = ColorValues.fromArgb(4294967295L);
    public static final long paletteColor50 = ColorValues.fromArgb(4292490286L);
    public static final long paletteColor51 = ColorValues.fromArgb(4294967295L);
    public static final long paletteColor52 = ColorValues.fromArgb(4294441969L);
    public static final long paletteColor53 = ColorValues.fromArgb(4279835927L);
    public static final long paletteColor54 = ColorValues.fromArgb(4294441969L);
    public static final long paletteColor55 = ColorValues.fromArgb(4279835927L);
    public static final long paletteColor56 = ColorValues.fromArgb(4292797912L);
    /**
     * Only 57 to 59 are new in this run; 52 to 56 duplicate 17 to 21.
     */
    public static final long paletteColor57 = ColorValues.fromArgb(4282271036L);
    public static final long paletteColor58 = ColorValues.fromArgb(4284113239L);
    public static final long paletteColor59 = ColorValues.fromArgb(4285955442L);
    /**
     * Start of the exact copy of 25 to 35.
     */
    public static final long paletteColor60 = ColorValues.fromArgb(4278190080L);
    public static final long paletteColor61 = ColorValues.fromArgb(4281152044L);
    public static final long paletteColor62 = ColorValues.fromArgb(4293915369L);
    public static final long paletteColor63 = ColorValues.fromArgb(4288795546L);
    public static final long paletteColor64 = ColorValues.fromArgb(4292402130L);
    public static final long paletteColor65 = ColorValues.fromArgb(4294441969L);
    public static final long paletteColor66 = ColorValues.fromArgb(4294967295L);
    public static final long paletteColor67 = ColorValues.fromArgb(4294047212L);
    public static final long paletteColor68 = ColorValues.fromArgb(4293717990L);
    public static final long paletteColor69 = ColorValues.fromArgb(4293323232L);
    public static final long paletteColor70 = ColorValues.fromArgb(4292928731L);
    /**
     * Fields 71 to 86 follow the same pattern as 36 to 51, with 4294967295L at every even-numbered
     * field; here the new literals sit at 71, 75, 79 and 83.
     */
    public static final long paletteColor71 = ColorValues.fromArgb(4278200581L);
    public static final long paletteColor72 = ColorValues.fromArgb(4294967295L);
    public static final long paletteColor73 = ColorValues.fromArgb(4280241184L);
    public static final long paletteColor74 = ColorValues.fromArgb(4294967295L);
    public static final long paletteColor75 = ColorValues.fromArgb(4279707158L);
    public static final long paletteColor76 = ColorValues.fromArgb(4294967295L);
    public static final long paletteColor77 = ColorValues.fromArgb(4281812789L);
    public static final long paletteColor78 = ColorValues.fromArgb(4294967295L);
    public static final long paletteColor79 = ColorValues.fromArgb(4278200106L);
    public static final long paletteColor80 = ColorValues.fromArgb(4294967295L);
    public static final long paletteColor81 = ColorValues.fromArgb(4279912782L);
    public static final long paletteColor82 = ColorValues.fromArgb(4294967295L);
    public static final long paletteColor83 = ColorValues.fromArgb(4283301890L);
    public static final long paletteColor84 = ColorValues.fromArgb(4294967295L);
    public static final long paletteColor85 = ColorValues.fromArgb(4287365129L);
    public static final long paletteColor86 = ColorValues.fromArgb(4294967295L);
    /**
     * In this run, 93 and 94 hold the same literal, and 90 and 95 both use 4278190080L, the value
     * that also opens the runs at 25 and 60.
     */
    public static final long paletteColor87 = ColorValues.fromArgb(4294441969L);
    public static final long paletteColor88 = ColorValues.fromArgb(4279835927L);
    public static final long paletteColor89 = ColorValues.fromArgb(4294441969L);
    public static final long paletteColor90 = ColorValues.fromArgb(4278190080L);
    public static final long paletteColor91 = ColorValues.fromArgb(4292797912L);
    public static final long paletteColor92 = ColorValues.fromArgb(4280231454L);
    public static final long paletteColor93 = ColorValues.fromArgb(4282271036L);
    public static final long paletteColor94 = ColorValues.fromArgb(4282271036L);
    public static final long paletteColor95 = ColorValues.fromArgb(4278190080L);
    /**
     * Fields 95 to 105 repeat 25 to 35 except at 97 and 98, and 106 repeats the literal of 28.
     */
    public static final long paletteColor96 = ColorValues.fromArgb(4281152044L);
    public static final long paletteColor97 = ColorValues.fromArgb(4294967295L);
    public static final long paletteColor98 = ColorValues.fromArgb(4291164861L);
    public static final long paletteColor99 = ColorValues.fromArgb(4292402130L);
    public static final long paletteColor100 = ColorValues.fromArgb(4294441969L);
    public static final long paletteColor101 = ColorValues.fromArgb(4294967295L);
    public static final long paletteColor102 = ColorValues.fromArgb(4294047212L);
    public static final long paletteColor103 = ColorValues.fromArgb(4293717990L);
    public static final long paletteColor104 = ColorValues.fromArgb(4293323232L);
    public static final long paletteColor105 = ColorValues.fromArgb(4292928731L);
    public static final long paletteColor106 = ColorValues.fromArgb(4288795546L);
    /**
     * Fields 107 to 122 form four groups of four whose third members equal fields 3, 7, 11 and 15.
     */
    public static final long paletteColor107 = ColorValues.fromArgb(4278860047L);
    public static final long paletteColor108 = ColorValues.fromArgb(4280504356L);
    public static final long paletteColor109 = ColorValues.fromArgb(4290572468L);
    public static final long paletteColor110 = ColorValues.fromArgb(4290432179L);
    public static final long paletteColor111 = ColorValues.fromArgb(4280628259L);
    public static final long paletteColor112 = ColorValues.fromArgb(4282075960L);
    public static final long paletteColor113 = ColorValues.fromArgb(4292208847L);
    public static final long paletteColor114 = ColorValues.fromArgb(4288729044L);
    public static final long paletteColor115 = ColorValues.fromArgb(4278203963L);
    public static final long paletteColor116 = ColorValues.fromArgb(4280241490L);
    public static final long paletteColor117 = ColorValues.fromArgb(4290571248L);
    public static final long paletteColor118 = ColorValues.fromArgb(4294948011L);
    public static final long paletteColor119 = ColorValues.fromArgb(4285071365L);
    public static final long paletteColor120 = ColorValues.fromArgb(4287823882L);
    public static final long paletteColor121 = ColorValues.fromArgb(4294957782L);
    /**
     * Fields 122 to 125 alternate two literals, a shape that returns at 157 to 159 and 192 to 194;
     * 126 and 129 share a literal, as do 130 and the field after 164.
     */
    public static final long paletteColor122 = ColorValues.fromArgb(4279243791L);
    public static final long paletteColor123 = ColorValues.fromArgb(4292928731L);
    public static final long paletteColor124 = ColorValues.fromArgb(4279243791L);
    public static final long paletteColor125 = ColorValues.fromArgb(4292928731L);
    public static final long paletteColor126 = ColorValues.fromArgb(4282534208L);
    public static final long paletteColor127 = ColorValues.fromArgb(4290955709L);
    public static final long paletteColor128 = ColorValues.fromArgb(4287402888L);
    public static final long paletteColor129 = ColorValues.fromArgb(4282534208L);
    public static final long paletteColor130 = ColorValues.fromArgb(4278190080L);
    public static final long paletteColor131 = ColorValues.fromArgb(4292928731L);
    public static final long paletteColor132 = ColorValues.fromArgb(4281152044L);
    /**
     * Field 133 repeats field 1. The seven literals in 134 to 140 reappear unchanged as 169 to 175
     * and again as 204 to 210.
     */
    public static final long paletteColor133 = ColorValues.fromArgb(4282083641L);
    public static final long paletteColor134 = ColorValues.fromArgb(4279243791L);
    public static final long paletteColor135 = ColorValues.fromArgb(4281743924L);
    public static final long paletteColor136 = ColorValues.fromArgb(4278914826L);
    public static final long paletteColor137 = ColorValues.fromArgb(4279835927L);
    public static final long paletteColor138 = ColorValues.fromArgb(4280099099L);
    public static final long paletteColor139 = ColorValues.fromArgb(4280757029L);
    public static final long paletteColor140 = ColorValues.fromArgb(4281480752L);
    /**
     * Fields 141 to 156 form four groups of four closed by 4278190080L at 144, 148, 152 and 156;
     * the first member of each group matches 178, 182, 186 and 190.
     */
    public static final long paletteColor141 = ColorValues.fromArgb(4289058974L);
    public static final long paletteColor142 = ColorValues.fromArgb(4278196995L);
    public static final long paletteColor143 = ColorValues.fromArgb(4285308008L);
    public static final long paletteColor144 = ColorValues.fromArgb(4278190080L);
    public static final long paletteColor145 = ColorValues.fromArgb(4290695351L);
    public static final long paletteColor146 = ColorValues.fromArgb(4278917642L);
    public static final long paletteColor147 = ColorValues.fromArgb(4286879359L);
    public static final long paletteColor148 = ColorValues.fromArgb(4278190080L);
    public static final long paletteColor149 = ColorValues.fromArgb(4289057752L);
    public static final long paletteColor150 = ColorValues.fromArgb(4278196764L);
    public static final long paletteColor151 = ColorValues.fromArgb(4285241502L);
    public static final long paletteColor152 = ColorValues.fromArgb(4278190080L);
    public static final long paletteColor153 = ColorValues.fromArgb(4294949553L);
    public static final long paletteColor154 = ColorValues.fromArgb(4281794561L);
    public static final long paletteColor155 = ColorValues.fromArgb(4294923337L);
    public static final long paletteColor156 = ColorValues.fromArgb(4278190080L);
    /**
     * Fields 157 to 166 echo the shape of 122 to 132: 161, 165 and 166 reuse the literals of 126,
     * 130 and 131.
     */
    public static final long paletteColor157 = ColorValues.fromArgb(4279243791L);
    public static final long paletteColor158 = ColorValues.fromArgb(4292928731L);
    public static final long paletteColor159 = ColorValues.fromArgb(4279243791L);
    public static final long paletteColor160 = ColorValues.fromArgb(4294573299L);
    public static final long paletteColor161 = ColorValues.fromArgb(4282534208L);
    public static final long paletteColor162 = ColorValues.fromArgb(4291218881L);
    public static final long paletteColor163 = ColorValues.fromArgb(4288587162L);
    public static final long paletteColor164 = ColorValues.fromArgb(4286481787L);
    public static final long paletteColor165 = ColorValues.fromArgb(4278190080L);
    public static final long paletteColor166 = ColorValues.fromArgb(4292928731L);
    public static final long paletteColor167 = ColorValues.fromArgb(4280757029L);
    public static final long paletteColor168 = ColorValues.fromArgb(4280635685L);
    public static final long paletteColor169 = ColorValues.fromArgb(4279243791L);
    public static final long paletteColor170 = ColorValues.fromArgb(4281743924L);
    public static final long paletteColor171 = ColorValues.fromArgb(4278914826L);
    public static final long paletteColor172 = ColorValues.fromArgb(4279835927L);
    public static final long paletteColor173 = ColorValues.fromArgb(4280099099L);
    public static final long paletteColor174 = ColorValues.fromArgb(4280757029L);
    public static final long paletteColor175 = ColorValues.fromArgb(4281480752L);
    /**
     * Fields 176 to 191 pair a literal with 4278190080L at every odd-numbered field; 176 and 180
     * share a literal.
     */
    public static final long paletteColor176 = ColorValues.fromArgb(4294049770L);
    public static final long paletteColor177 = ColorValues.fromArgb(4278190080L);
    public static final long paletteColor178 = ColorValues.fromArgb(4289058974L);
    public static final long paletteColor179 = ColorValues.fromArgb(4278190080L);
    public static final long paletteColor180 = ColorValues.fromArgb(4294049770L);
    public static final long paletteColor181 = ColorValues.fromArgb(4278190080L);
    public static final long paletteColor182 = ColorValues.fromArgb(4290695351L);
    public static final long paletteColor183 = ColorValues.fromArgb(4278190080L);
    public static final long paletteColor184 = ColorValues.fromArgb(4293918207L);
    public static final long paletteColor185 = ColorValues.fromArgb(4278190080L);
    public static final long paletteColor186 = ColorValues.fromArgb(4289057752L);
    public static final long paletteColor187 = ColorValues.fromArgb(4278190080L);
    public static final long paletteColor188 = ColorValues.fromArgb(4294965753L);
    public static final long paletteColor189 = ColorValues.fromArgb(4278190080L);
    public static final long paletteColor190 = ColorValues.fromArgb(4294949553L);
    public static final long paletteColor191 = ColorValues.fromArgb(4278190080L);
    /**
     * Third echo of the 122 run: 196, 200 and 201 reuse earlier literals, and 198 and 199 both
     * hold the literal of 162.
     */
    public static final long paletteColor192 = ColorValues.fromArgb(4279243791L);
    public static final long paletteColor193 = ColorValues.fromArgb(4292928731L);
    public static final long paletteColor194 = ColorValues.fromArgb(4279243791L);
    public static final long paletteColor195 = ColorValues.fromArgb(4294967295L);
    public static final long paletteColor196 = ColorValues.fromArgb(4282534208L);
    public static final long paletteColor197 = ColorValues.fromArgb(4294442480L);
    public static final long paletteColor198 = ColorValues.fromArgb(4291218881L);
    public static final long paletteColor199 = ColorValues.fromArgb(4291218881L);
    public static final long paletteColor200 = ColorValues.fromArgb(4278190080L);
    public static final long paletteColor201 = ColorValues.fromArgb(4292928731L);
    public static final long paletteColor202 = ColorValues.fromArgb(4278190080L);
    public static final long paletteColor203 = ColorValues.fromArgb(4278333961L);
    public static final long paletteColor204 = ColorValues.fromArgb(4279243791L);
    /**
     * Final run, identical to 134 to 140 and 169 to 175.
     */
    public static final long paletteColor205 = ColorValues.fromArgb(4281743924L);
    public static final long paletteColor206 = ColorValues.fromArgb(4278914826L);
    public static final long paletteColor207 = ColorValues.fromArgb(4279835927L);
    public static final long paletteColor208 = ColorValues.fromArgb(4280099099L);
    public static final long paletteColor209 = ColorValues.fromArgb(4280757029L);
    public static final long paletteColor210 = ColorValues.fromArgb(4281480752L);

    static {
        ColorValues.fromArgb(4283215696L);
    }
}
