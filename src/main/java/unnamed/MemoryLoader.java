package unnamed;

import libcore.io.Memory;

public abstract class MemoryLoader {
  public static final int MEMORY_INIT_FLAG;

  static {
    MEMORY_INIT_FLAG = 0;
    // References libcore.io.Memory when this class is initialized.
    Class<Memory> memoryClass = Memory.class;
  }
}
