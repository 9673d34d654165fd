/*
 * Mutating builder for ProtoMessage that supports clearing and setting value, timestamp and
 * record. Each mutator calls copyOnWrite first and only then casts instance and delegates, so the
 * change lands on whatever instance copyOnWrite leaves in place.
 */
package unnamed;

public final class ProtoBuilder2 extends GeneratedBuilder implements MessageOrBuilder {
   public ProtoBuilder2(AbstractMessage message) {
      super(message);
   }

   public final void clear() {
      this.copyOnWrite();
      ((ProtoMessage) this.instance).clear();
   }

   public final void setValue(String value) {
      this.copyOnWrite();
      ((ProtoMessage) this.instance).setValue(value);
   }

   public final void setTimestamp(Timestamp timestamp) {
      this.copyOnWrite();
      ((ProtoMessage) this.instance).setTimestamp(timestamp);
   }

   public final void setRecord(Record record) {
      this.copyOnWrite();
      ((ProtoMessage) this.instance).setRecord(record);
   }
}
