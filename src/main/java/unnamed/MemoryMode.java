/*
 * Holds a boolean enabled flag that isActive and accepts both report, and the constructor used
 * decides how that flag is set. The bitstream constructor copies up to four bytes, reads header
 * fields from them and checks each one against the current header, throwing
 * InvalidBitstreamException on combinations it rejects. toString formats kinds 0 and 2 in their
 * own way and falls back to the default for the others.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;

public final class MemoryMode implements MemoryFilter, ItemFilter {
  public static final MemoryMode ENABLED = new MemoryMode(true, (byte) 0);
  public static final MemoryMode DISABLED = new MemoryMode(false, (byte) 0);

  // Selects which variant this instance represents (see toString)
  public final byte kind;
  public boolean enabled;

  public MemoryMode(boolean enabled, byte kind) {
    this.kind = kind;
    this.enabled = enabled;
  }

  // Reads the leading header bits of the source buffer to decide the flag
  public MemoryMode(BitstreamHeader currentHeader, BitstreamSource bitstreamSource)
      throws InvalidBitstreamException {
    this.kind = 3;
    ByteBuffer buffer = bitstreamSource.buffer;
    Preconditions2.checkArgument(
        bitstreamSource.version == 6 || bitstreamSource.version == 3);

    // At most four bytes are copied, and a shorter buffer gives a shorter array. Reading through
    // asReadOnlyBuffer leaves the source buffer's position where it was.
    int voltageStandard = Math.min(4, buffer.remaining());
    byte[] audioClip = new byte[voltageStandard];
    buffer.asReadOnlyBuffer().get(audioClip);
    ParsableBitArray data = new ParsableBitArray(audioClip, voltageStandard);
    if (currentHeader.hasReducedModulation) {
      throw new InvalidBitstreamException();
    }
    // A leading 1 bit disables the mode at once, and no further fields are read.
    if (data.readBit()) {
      this.enabled = false;
    } else {
      int modulationScheme = data.readBits(2);
      boolean condition7 = data.readBit();

      if (currentHeader.hasLayerSeparation) {
        throw new InvalidBitstreamException();
      }
      // When this bit is clear the mode is enabled without reading the remaining fields.
      if (!condition7) {
        this.enabled = true;
      } else {
        boolean condition8;
        // Schemes 3 and 0 set condition8 without reading anything, while schemes 1 and 2 read one
        // more bit.
        if (modulationScheme == 3 || modulationScheme == 0) {
          condition8 = true;
        } else {
          condition8 = data.readBit();
        }
        data.skipBit();
        if (!currentHeader.isMono) {
          throw new InvalidBitstreamException();
        }
        if (data.readBit()) {
          if (!currentHeader.isStereo) {
            throw new InvalidBitstreamException();
          }
          data.skipBit();
        }
        if (currentHeader.hasCrc) {
          throw new InvalidBitstreamException();
        }
        if (modulationScheme != 3) {
          data.skipBit();
        }
        data.skipBits(currentHeader.layerCount);
        // Only scheme 1 with condition8 false skips these three bits, because schemes 0 and 3
        // always set condition8 to true.
        if (modulationScheme != 2 && modulationScheme != 0 && !condition8) {
          data.skipBits(3);
        }
        // Schemes 0 and 3 always enable the mode. Otherwise eight bits are read, and a value of 0
        // disables it while, for example, 5 enables it.
        int flags = (modulationScheme == 3 || modulationScheme == 0) ? 255 : data.readBits(8);
        this.enabled = flags != 0;
      }
    }
  }

  /**
   * Kind 5 sets no flag, so enabled keeps its default of false.
   */
  public MemoryMode(Context context, Looper looper) {
    kind = 5;
    context.getApplicationContext();
    new HandlerWrapper(new Handler(looper, null));
    Looper mainLooper = Looper.getMainLooper();
    new HandlerWrapper(new Handler(mainLooper, null));
  }

  /**
   * Kind 2 starts enabled, so toString reports main memory until setEnabled(false) is called.
   */
  public MemoryMode() {
    kind = 2;
    enabled = true;
  }

  @Override
  public boolean isActive() {
    return enabled;
  }

  @Override
  public boolean accepts(Element2 roleDescription) {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    if (this.enabled == enabled) {
      return;
    }
    this.enabled = enabled;
  }

  @Override
  public String toString() {
    switch (kind) {
      case 0:
        {
          StringBuilder builder = new StringBuilder("IncorrectFragmentation{expected=");
          // Kind 0 passes the negation of enabled as the expected value, so ENABLED reports false.
          return ComposeNodeUpdater.appendBoolean("}", !enabled, builder);
        }
      case 2:
        return enabled
            ? "Main memory only with no size restriction"
            : "Scratch file only with no size restriction";
      default:
        return super.toString();
    }
  }
}
