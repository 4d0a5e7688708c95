package com.google.protobuf;

import java.io.IOException;

/**
 * Adapts y0_2 to UnknownFieldSchema. Every adder encodes the wire type into the tag it stores.
 */
public class z0_2 extends UnknownFieldSchema {
  // Adds a fixed32 field.
  @Override
  public void a(Object message, int fieldNumber, int value) {
    y0_2 fields = (y0_2) message;
    fields.f(fieldNumber << 3 | 5, value);
  }

  // Adds a fixed64 field.
  @Override
  public void b(Object message, int fieldNumber, long value) {
    y0_2 fields = (y0_2) message;
    fields.f(fieldNumber << 3 | 1, value);
  }

  // Adds a group field.
  @Override
  public void c(Object message, int fieldNumber, Object subFieldSet) {
    y0_2 fields = (y0_2) message;
    fields.f(
        fieldNumber << 3 | 3,
        (y0_2) subFieldSet);
  }

  // Adds a length-delimited field.
  @Override
  public void d(Object message, int fieldNumber, ByteString value) {
    y0_2 fields = (y0_2) message;
    fields.f(fieldNumber << 3 | 2, value);
  }

  // Adds a varint field.
  @Override
  public void e(Object message, int fieldNumber, long value) {
    // NOTE: allows storing negative values.
    y0_2 fields = (y0_2) message;
    fields.f(fieldNumber << 3 | 0, value);
  }

  // Returns the message's unknown fields, replacing the shared empty set with a mutable one.
  @Override
  public Object f(Object message) {
    // The shared empty set is immutable, so on first write access it is replaced by a fresh
    // mutable set stored on the message.
    GeneratedMessageLite msg = (GeneratedMessageLite) message;
    y0_2 set = msg.unknownFields;
    if (set == y0_2.f) {
      set = y0_2.e();
      msg.unknownFields = set;
    }
    return set;
  }

  // Returns the message's unknown fields.
  @Override
  public Object g(Object message) {
    return ((GeneratedMessageLite) message).unknownFields;
  }

  // Returns the serialized size.
  @Override
  public int h(Object message) {
    y0_2 fields = (y0_2) message;
    return fields.b();
  }

  // Returns the serialized size when written as message-set items.
  @Override
  public int i(Object message) {
    // Every value is cast to ByteString, so this only suits sets whose entries are all
    // length-delimited.
    y0_2 fields = (y0_2) message;
    int size = fields.d;
    if (size != -1) {
      return size;
    }

    size = 0;
    for (int i = 0; i < fields.a; i++) {
      int tag = fields.b[i];
      int fieldNumber = tag >>> 3;
      ByteString rawValue = (ByteString) fields.c[i];
      // item group (1), type id (2) and message (3)
      size +=
          CodedOutputStream.y(1) * 2
              + CodedOutputStream.z(2, fieldNumber)
              + CodedOutputStream.c(3, rawValue);
    }
    fields.d = size;
    return size;
  }

  // Makes the message's unknown fields immutable.
  @Override
  public void j(Object message) {
    GeneratedMessageLite msg = (GeneratedMessageLite) message;
    y0_2 fields = msg.unknownFields;
    // The message's own set is frozen in place; the shared empty set is already immutable.
    fields.e = false;
  }

  // Merges the source fields into the destination fields.
  @Override
  public Object k(Object destination, Object source) {
    y0_2 destinationFields = (y0_2) destination;
    y0_2 sourceFields = (y0_2) source;

    // equals treats any set with zero entries as equal to the shared empty one. Then destination
    // is returned itself, with no copy. Otherwise a new mutable set is always returned.
    if (!sourceFields.equals(y0_2.f)) {
      // merge empty sets results in unnecessary copy
      return y0_2.d(destinationFields, sourceFields);
    } else {
      return destinationFields;
    }
  }

  // Returns a new empty mutable set.
  @Override
  public Object m() {
    return y0_2.e();
  }

  // Sets the message's unknown fields.
  @Override
  public void n(Object message, Object fields) {
    y0_2 unknownFields = (y0_2) fields;
    ((GeneratedMessageLite) message).unknownFields = unknownFields;
  }

  // Sets the message's unknown fields from a builder.
  @Override
  public void o(Object message, Object builder) {
    y0_2 unknownFields = (y0_2) builder;
    ((GeneratedMessageLite) message).unknownFields = unknownFields;
  }

  // Makes the set immutable and returns it.
  @Override
  public Object q(Object message) {
    y0_2 unknownFields = (y0_2) message;
    unknownFields.e = false;
    return unknownFields;
  }

  // Writes every field as a message-set item.
  @Override
  public void r(Object message, Writer writer) throws IOException {
    y0_2 fields = (y0_2) message;
    for (int i = 0; i < fields.a; i++) {
      // Only the field number is passed on; the wire type bits of the tag are dropped.
      int fieldNumber = fields.b[i] >>> 3;
      Object value = fields.c[i];
      ((CodedOutputStreamWriter) writer).e(fieldNumber, value);
    }
  }

  // Writes all fields.
  @Override
  public void s(Object message, Writer writer) throws IOException {
    ((y0_2) message).h(writer);
  }

  // Unknown fields are never discarded.
  @Override
  public boolean p(r0_2 reader) {
    // Returning false keeps every unknown field whatever the reader holds.
    return false;
 }
}
