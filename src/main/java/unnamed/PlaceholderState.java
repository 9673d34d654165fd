package unnamed;

public final class PlaceholderState extends StateBase {
}
