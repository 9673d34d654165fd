/*
 * Mutable record of values parsed from a zip entry header: compression method, time, date, flag
 * bits, field lengths, extra fields, and UTF-8 and ZIP64 markers.
 */
package unnamed;

public final class ZipEntryState {
    public int method;
    public int time;
    public int date;
    public boolean dataDescriptor;
    public boolean encrypted;
    public int extraLength;
    public ExtraFields extraFields;
    public int nameLength;
    public int commentLength;
    public boolean utf8;
    public boolean zip64;
}
