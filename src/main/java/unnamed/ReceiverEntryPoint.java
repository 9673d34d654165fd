package unnamed;

/** The broadcast receivers' generated injector: the singleton component that hands them their repositories. */
public interface ReceiverEntryPoint {
}
