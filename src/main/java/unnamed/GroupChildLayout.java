/*
 * Renderer that reads one object argument, the RenderItem at index 0, and appends it to both the
 * sink's item list and its hash groups; the other render inputs are ignored.
 */
package unnamed;

public final class GroupChildLayout extends BaseRenderer {
    public static final GroupChildLayout DEFAULT = new GroupChildLayout(0, 1, 1);

    @Override
    public final void render(RenderArgs args, RenderContext _ignored1, RenderOptions _ignored2, RenderSink sink, RenderCallback _ignored3) {
        RenderItem item = (RenderItem) args.get(0);
        ((ItemArray) sink.items).add(item);
        ((HashGroup) sink.hashGroups).add(item);
    }

    public GroupChildLayout(int intArgs, int objectArgs, int mode) {
        super(intArgs, objectArgs, mode);
    }
}
