/*
 * Builds thirty fixed style roles once, at class initialization, each made of a color, a dp size,
 * an sp size, an offset and a shape. The static block fills them in order. Most colors and shapes
 * are copied from the role before rather than built again, so every color role holds the same
 * primary color and the shapes fall into runs of the large, medium and small presets. The size
 * numbers also repeat in blocks: roles 19 to 30 reuse dp and sp pairs first given to earlier
 * roles.
 */
package unnamed;

public abstract class DesignTokens {

    /**
     * Every field in these groups is static final and is assigned exactly once in the static block
     * below, so no role field can be reassigned at run time.
     */
    public static final ColorRole  colorRole1;
    public static final long       dpSizeRole1;
    public static final long       spSizeRole1;
    public static final long       offsetRole1;
    public static final ShapeRole  shapeRole1;

    public static final ColorRole  colorRole2;
    public static final long       dpSizeRole2;
    public static final long       spSizeRole2;
    public static final long       offsetRole2;
    public static final ShapeRole  shapeRole2;

    public static final ColorRole  colorRole3;
    public static final long       dpSizeRole3;
    public static final long       spSizeRole3;
    public static final long       offsetRole3;
    public static final ShapeRole  shapeRole3;

    public static final ColorRole  colorRole4;
    public static final long       dpSizeRole4;
    public static final long       spSizeRole4;
    public static final long       offsetRole4;
    public static final ShapeRole  shapeRole4;

    public static final ColorRole  colorRole5;
    public static final long       dpSizeRole5;
    public static final long       spSizeRole5;
    public static final long       offsetRole5;
    public static final ShapeRole  shapeRole5;

    public static final ColorRole  colorRole6;
    public static final long       dpSizeRole6;
    public static final long       spSizeRole6;
    public static final long       offsetRole6;
    public static final ShapeRole  shapeRole6;

    public static final ColorRole  colorRole7;
    public static final long       dpSizeRole7;
    public static final long       spSizeRole7;
    public static final long       offsetRole7;
    public static final ShapeRole  shapeRole7;

    public static final ColorRole  colorRole8;
    public static final long       dpSizeRole8;
    public static final long       spSizeRole8;
    public static final long       offsetRole8;
    public static final ShapeRole  shapeRole8;

    public static final ColorRole  colorRole9;
    public static final long       dpSizeRole9;
    public static final long       spSizeRole9;
    public static final long       offsetRole9;
    public static final ShapeRole  shapeRole9;

    /**
     * Roles 10 to 12 are the first to move from the large shape preset to the medium one.
     */
    public static final ColorRole  colorRole10;
    public static final long       dpSizeRole10;
    public static final long       spSizeRole10;
    public static final long       offsetRole10;
    public static final ShapeRole  shapeRole10;

    public static final ColorRole  colorRole11;
    public static final long       dpSizeRole11;
    public static final long       spSizeRole11;
    public static final long       offsetRole11;
    public static final ShapeRole  shapeRole11;

    public static final ColorRole  colorRole12;
    public static final long       dpSizeRole12;
    public static final long       spSizeRole12;
    public static final long       offsetRole12;
    public static final ShapeRole  shapeRole12;

    public static final ColorRole  colorRole13;
    public static final long       dpSizeRole13;
    public static final long       spSizeRole13;
    public static final long       offsetRole13;
    public static final ShapeRole  shapeRole13;

    public static final ColorRole  colorRole14;
    public static final long       dpSizeRole14;
    public static final long       spSizeRole14;
    public static final long       offsetRole14;
    public static final ShapeRole  shapeRole14;

    public static final ColorRole  colorRole15;
    public static final long       dpSizeRole15;
    public static final long       spSizeRole15;
    public static final long       offsetRole15;
    public static final ShapeRole  shapeRole15;

    public static final ColorRole  colorRole16;
    public static final long       dpSizeRole16;
    public static final long       spSizeRole16;
    public static final long       offsetRole16;
    public static final ShapeRole  shapeRole16;

    public static final ColorRole  colorRole17;
    public static final long       dpSizeRole17;
    public static final long       spSizeRole17;
    public static final long       offsetRole17;
    public static final ShapeRole  shapeRole17;

    public static final ColorRole  colorRole18;
    public static final long       dpSizeRole18;
    public static final long       spSizeRole18;
    public static final long       offsetRole18;
    public static final ShapeRole  shapeRole18;

    /**
     * Roles 19 to 24 repeat the dp and sp numbers of roles 4 to 9, but their offsets are built
     * with sp rather than dp.
     */
    public static final ColorRole  colorRole19;
    public static final long       dpSizeRole19;
    public static final long       spSizeRole19;
    public static final long       offsetRole19;
    public static final ShapeRole  shapeRole19;

    public static final ColorRole  colorRole20;
    public static final long       dpSizeRole20;
    public static final long       spSizeRole20;
    public static final long       offsetRole20;
    public static final ShapeRole  shapeRole20;

    public static final ColorRole  colorRole21;
    public static final long       dpSizeRole21;
    public static final long       spSizeRole21;
    public static final long       offsetRole21;
    public static final ShapeRole  shapeRole21;

    public static final ColorRole  colorRole22;
    public static final long       dpSizeRole22;
    public static final long       spSizeRole22;
    public static final long       offsetRole22;
    public static final ShapeRole  shapeRole22;

    public static final ColorRole  colorRole23;
    public static final long       dpSizeRole23;
    public static final long       spSizeRole23;
    public static final long       offsetRole23;
    public static final ShapeRole  shapeRole23;

    public static final ColorRole  colorRole24;
    public static final long       dpSizeRole24;
    public static final long       spSizeRole24;
    public static final long       offsetRole24;
    public static final ShapeRole  shapeRole24;

    /**
     * Roles 25 to 27 repeat the numbers of roles 10 to 12, and with roles 29 and 30 they are the
     * only roles holding the small shape.
     */
    public static final ColorRole  colorRole25;
    public static final long       dpSizeRole25;
    public static final long       spSizeRole25;
    public static final long       offsetRole25;
    public static final ShapeRole  shapeRole25;

    public static final ColorRole  colorRole26;
    public static final long       dpSizeRole26;
    public static final long       spSizeRole26;
    public static final long       offsetRole26;
    public static final ShapeRole  shapeRole26;

    public static final ColorRole  colorRole27;
    public static final long       dpSizeRole27;
    public static final long       spSizeRole27;
    public static final long       offsetRole27;
    public static final ShapeRole  shapeRole27;

    public static final ColorRole  colorRole28;
    public static final long       dpSizeRole28;
    public static final long       spSizeRole28;
    public static final long       offsetRole28;
    public static final ShapeRole  shapeRole28;

    public static final ColorRole  colorRole29;
    public static final long       dpSizeRole29;
    public static final long       spSizeRole29;
    public static final long       offsetRole29;
    public static final ShapeRole  shapeRole29;

    public static final ColorRole  colorRole30;
    public static final long       dpSizeRole30;
    public static final long       spSizeRole30;
    public static final long       offsetRole30;
    public static final ShapeRole  shapeRole30;

    static {

        // The small preset is read into a local here and used directly only by role 25; roles 26,
        // 27, 29 and 30 reach it by copying earlier fields.
        final var shapeSmall = ShapePresets.small;

        // Each later color and shape is assigned from an earlier field, so these assignments must
        // keep their order: reading a blank static final field before it is assigned here would
        // not compile.
        colorRole1   = ColorDefaults.primary;
        // Role 1 has a 24 dp size, 16 sp, a 0.5 dp offset and the large shape. Roles 2 and 3 step
        // down to 20/14/0.2 and 16/12/0.4 while keeping the same color and shape.
        dpSizeRole1  = ComposeNodeOps.dp(24d);
        spSizeRole1  = ComposeNodeOps.sp(16);
        offsetRole1  = ComposeNodeOps.dp(0.5d);
        shapeRole1   = ShapePresets.large;

        // colorRole1 is the only color read from ColorDefaults; all twenty-nine other color fields
        // alias that same object.
        colorRole2   = colorRole1;
        dpSizeRole2  = ComposeNodeOps.dp(20d);
        spSizeRole2  = ComposeNodeOps.sp(14);
        offsetRole2  = ComposeNodeOps.dp(0.2d);
        shapeRole2   = shapeRole1;

        colorRole3   = colorRole2;
        dpSizeRole3  = ComposeNodeOps.dp(16d);
        spSizeRole3  = ComposeNodeOps.sp(12);
        offsetRole3  = ComposeNodeOps.dp(0.4d);
        shapeRole3   = shapeRole2;

        colorRole4   = colorRole3;
        dpSizeRole4  = ComposeNodeOps.dp(64d);
        spSizeRole4  = ComposeNodeOps.sp(57);
        // negated offset: value flipped, unit bits kept
        final long negatedOffset = ComposeNodeOps.dp(0.2d);
        // The arithmetic check runs on the packed value before it is unpacked and negated.
        ComposeNodeOps.checkArithmetic(negatedOffset);
        // The mask keeps only bits 32 to 39 of the packed value, and pack combines them with the
        // negated value, so 0.2 becomes -0.2 for role 4.
        offsetRole4  = ComposeNodeOps.pack(-UnitMath.valueOf(negatedOffset), negatedOffset & 0xff00000000L);
        shapeRole4   = shapeRole3;

        colorRole5   = colorRole4;
        dpSizeRole5  = ComposeNodeOps.dp(52d);
        spSizeRole5  = ComposeNodeOps.sp(45);
        // Roles 5 to 9 all have zero dp offsets and descend in size: 52/45, 44/36, 40/32, 36/28
        // and 32/24 dp/sp.
        offsetRole5  = ComposeNodeOps.dp(0d);
        shapeRole5   = shapeRole4;

        colorRole6   = colorRole5;
        dpSizeRole6  = ComposeNodeOps.dp(44d);
        spSizeRole6  = ComposeNodeOps.sp(36);
        offsetRole6  = ComposeNodeOps.dp(0d);
        shapeRole6   = shapeRole5;

        colorRole7   = colorRole6;
        dpSizeRole7  = ComposeNodeOps.dp(40d);
        spSizeRole7  = ComposeNodeOps.sp(32);
        offsetRole7  = ComposeNodeOps.dp(0d);
        shapeRole7   = shapeRole6;

        colorRole8   = colorRole7;
        dpSizeRole8  = ComposeNodeOps.dp(36d);
        spSizeRole8  = ComposeNodeOps.sp(28);
        offsetRole8  = ComposeNodeOps.dp(0d);
        shapeRole8   = shapeRole7;

        colorRole9   = colorRole8;
        dpSizeRole9  = ComposeNodeOps.dp(32d);
        spSizeRole9  = ComposeNodeOps.sp(24);
        offsetRole9  = ComposeNodeOps.dp(0d);
        shapeRole9   = shapeRole8;

        colorRole10  = colorRole9;
        dpSizeRole10 = ComposeNodeOps.dp(20d);
        spSizeRole10 = ComposeNodeOps.sp(14);
        offsetRole10 = ComposeNodeOps.dp(0.1d);
        // Role 10 takes the medium preset directly; roles 11 and 12 inherit it through the chain.
        shapeRole10  = ShapePresets.medium;

        colorRole11  = colorRole10;
        dpSizeRole11 = ComposeNodeOps.dp(16d);
        spSizeRole11 = ComposeNodeOps.sp(12);
        offsetRole11 = ComposeNodeOps.dp(0.5d);
        shapeRole11  = shapeRole10;

        colorRole12  = colorRole11;
        dpSizeRole12 = ComposeNodeOps.dp(16d);
        // Role 12 differs from role 11 only in its 11 sp text size.
        spSizeRole12 = ComposeNodeOps.sp(11);
        offsetRole12 = ComposeNodeOps.dp(0.5d);
        shapeRole12  = shapeRole11;

        colorRole13  = colorRole12;
        dpSizeRole13 = ComposeNodeOps.dp(28d);
        spSizeRole13 = ComposeNodeOps.sp(22);
        offsetRole13 = ComposeNodeOps.dp(0d);
        // Role 13 copies the shape of role 9, which is the large preset, not the medium one that
        // role 12 holds.
        shapeRole13  = shapeRole9;

        colorRole14  = colorRole13;
        dpSizeRole14 = ComposeNodeOps.dp(24d);
        spSizeRole14 = ComposeNodeOps.sp(16);
        offsetRole14 = ComposeNodeOps.dp(0.2d);
        // Role 14 copies role 12 and so returns to the medium preset, which roles 15 to 24 then
        // inherit one after another.
        shapeRole14  = shapeRole12;

        colorRole15  = colorRole14;
        dpSizeRole15 = ComposeNodeOps.dp(20d);
        spSizeRole15 = ComposeNodeOps.sp(14);
        offsetRole15 = ComposeNodeOps.dp(0.1d);
        shapeRole15  = shapeRole14;

        colorRole16  = colorRole15;
        dpSizeRole16 = ComposeNodeOps.dp(24d);
        spSizeRole16 = ComposeNodeOps.sp(16);
        // Roles 14 to 17 alternate 24/16 and 20/14 sizes with offsets 0.2, 0.1, 0.15 and 0.25 dp;
        // role 18 then ends on 16/12 with 0.4, the numbers of role 3.
        offsetRole16 = ComposeNodeOps.dp(0.15d);
        shapeRole16  = shapeRole15;

        colorRole17  = colorRole16;
        dpSizeRole17 = ComposeNodeOps.dp(20d);
        spSizeRole17 = ComposeNodeOps.sp(14);
        offsetRole17 = ComposeNodeOps.dp(0.25d);
        shapeRole17  = shapeRole16;

        colorRole18  = colorRole17;
        dpSizeRole18 = ComposeNodeOps.dp(16d);
        spSizeRole18 = ComposeNodeOps.sp(12);
        offsetRole18 = ComposeNodeOps.dp(0.4d);
        shapeRole18  = shapeRole17;

        colorRole19  = colorRole18;
        dpSizeRole19 = ComposeNodeOps.dp(64d);
        spSizeRole19 = ComposeNodeOps.sp(57);
        // Role 19 uses the 64/57 sizes of role 4 but a zero offset built with sp, not the negated
        // dp offset that role 4 holds.
        offsetRole19 = ComposeNodeOps.sp(0);
        shapeRole19  = shapeRole18;

        colorRole20  = colorRole19;
        dpSizeRole20 = ComposeNodeOps.dp(52d);
        spSizeRole20 = ComposeNodeOps.sp(45);
        offsetRole20 = ComposeNodeOps.sp(0);
        shapeRole20  = shapeRole19;

        colorRole21  = colorRole20;
        dpSizeRole21 = ComposeNodeOps.dp(44d);
        spSizeRole21 = ComposeNodeOps.sp(36);
        offsetRole21 = ComposeNodeOps.sp(0);
        shapeRole21  = shapeRole20;

        colorRole22  = colorRole21;
        dpSizeRole22 = ComposeNodeOps.dp(40d);
        spSizeRole22 = ComposeNodeOps.sp(32);
        offsetRole22 = ComposeNodeOps.sp(0);
        shapeRole22  = shapeRole21;

        colorRole23  = colorRole22;
        dpSizeRole23 = ComposeNodeOps.dp(36d);
        spSizeRole23 = ComposeNodeOps.sp(28);
        offsetRole23 = ComposeNodeOps.sp(0);
        shapeRole23  = shapeRole22;

        colorRole24  = colorRole23;
        dpSizeRole24 = ComposeNodeOps.dp(32d);
        spSizeRole24 = ComposeNodeOps.sp(24);
        offsetRole24 = ComposeNodeOps.sp(0);
        shapeRole24  = shapeRole23;

        colorRole25  = colorRole24;
        dpSizeRole25 = ComposeNodeOps.dp(20d);
        spSizeRole25 = ComposeNodeOps.sp(14);
        offsetRole25 = ComposeNodeOps.dp(0.1d);
        // Role 25 is the first to use the small preset, taken from the local read at the top of
        // the block.
        shapeRole25  = shapeSmall;

        colorRole26  = colorRole25;
        dpSizeRole26 = ComposeNodeOps.dp(16d);
        spSizeRole26 = ComposeNodeOps.sp(12);
        offsetRole26 = ComposeNodeOps.dp(0.5d);
        shapeRole26  = shapeRole25;

        colorRole27  = colorRole26;
        dpSizeRole27 = ComposeNodeOps.dp(16d);
        spSizeRole27 = ComposeNodeOps.sp(11);
        offsetRole27 = ComposeNodeOps.dp(0.5d);
        shapeRole27  = shapeRole26;

        colorRole28  = colorRole27;
        dpSizeRole28 = ComposeNodeOps.dp(28d);
        spSizeRole28 = ComposeNodeOps.sp(22);
        offsetRole28 = ComposeNodeOps.sp(0);
        // Role 28 takes the shape of role 24, the medium preset, though roles 25 to 27 before it
        // are small; its 28/22 sizes match role 13.
        shapeRole28  = shapeRole24;

        colorRole29  = colorRole28;
        dpSizeRole29 = ComposeNodeOps.dp(24d);
        spSizeRole29 = ComposeNodeOps.sp(16);
        offsetRole29 = ComposeNodeOps.dp(0.15d);
        // Role 29 returns to the small preset through role 27 and matches role 16 in its numbers.
        shapeRole29  = shapeRole27;

        colorRole30  = colorRole29;
        dpSizeRole30 = ComposeNodeOps.dp(20d);
        spSizeRole30 = ComposeNodeOps.sp(14);
        offsetRole30 = ComposeNodeOps.dp(0.1d);
        // Role 30 matches role 15 in numbers. Its shape is the same small-preset object as role
        // 25's, and its color is the same object as role 1's.
        shapeRole30  = shapeRole29;
    }
}
