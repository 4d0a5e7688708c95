package com.google.protobuf;

import java.io.IOException;

/**
 * Adapts the runtime's UnknownFieldSetLite (y0_2 is a copy of it) to UnknownFieldSchema. Every
 * adder encodes the wire type into the tag it stores.
 */
public class z0_2 extends UnknownFieldSchema {
  // Adds a fixed32 field.
  @Override
  public void addFixed32(Object message, int fieldNumber, int value) {
    UnknownFieldSetLite fields = (UnknownFieldSetLite) message;
    fields.storeField(fieldNumber << 3 | 5, value);
  }

  // Adds a fixed64 field.
  @Override
  public void addFixed64(Object message, int fieldNumber, long value) {
    UnknownFieldSetLite fields = (UnknownFieldSetLite) message;
    fields.storeField(fieldNumber << 3 | 1, value);
  }

  // Adds a group field.
  @Override
  public void addGroup(Object message, int fieldNumber, Object subFieldSet) {
    UnknownFieldSetLite fields = (UnknownFieldSetLite) message;
    fields.storeField(
        fieldNumber << 3 | 3,
        (UnknownFieldSetLite) subFieldSet);
  }

  // Adds a length-delimited field.
  @Override
  public void addLengthDelimited(Object message, int fieldNumber, ByteString value) {
    UnknownFieldSetLite fields = (UnknownFieldSetLite) message;
    fields.storeField(fieldNumber << 3 | 2, value);
  }

  // Adds a varint field.
  @Override
  public void addVarint(Object message, int fieldNumber, long value) {
    // NOTE: allows storing negative values.
    UnknownFieldSetLite fields = (UnknownFieldSetLite) message;
    fields.storeField(fieldNumber << 3 | 0, value);
  }

  // Returns the message's unknown fields, replacing the shared empty set with a mutable one.
  @Override
  public Object getBuilderFromMessage(Object message) {
    // The shared empty set is immutable, so on first write access it is replaced by a fresh
    // mutable set stored on the message.
    GeneratedMessageLite msg = (GeneratedMessageLite) message;
    UnknownFieldSetLite set = msg.unknownFields;
    if (set == UnknownFieldSetLite.getDefaultInstance()) {
      set = UnknownFieldSetLite.newInstance();
      msg.unknownFields = set;
    }
    return set;
  }

  // Returns the message's unknown fields.
  @Override
  public Object getFromMessage(Object message) {
    return ((GeneratedMessageLite) message).unknownFields;
  }

  // Returns the serialized size.
  @Override
  public int getSerializedSize(Object message) {
    UnknownFieldSetLite fields = (UnknownFieldSetLite) message;
    return fields.getSerializedSize();
  }

  // Returns the serialized size when written as message-set items.
  @Override
  public int getSerializedSizeAsMessageSet(Object message) {
    UnknownFieldSetLite fields = (UnknownFieldSetLite) message;
    return fields.getSerializedSizeAsMessageSet();
  }

  // Makes the message's unknown fields immutable.
  @Override
  public void makeImmutable(Object message) {
    GeneratedMessageLite msg = (GeneratedMessageLite) message;
    UnknownFieldSetLite fields = msg.unknownFields;
    // The message's own set is frozen in place; the shared empty set is already immutable.
    fields.makeImmutable();
  }

  // Merges the source fields into the destination fields.
  @Override
  public Object merge(Object destination, Object source) {
    UnknownFieldSetLite destinationFields = (UnknownFieldSetLite) destination;
    UnknownFieldSetLite sourceFields = (UnknownFieldSetLite) source;

    // equals treats any set with zero entries as equal to the shared empty one. Then destination
    // is returned itself, with no copy. Otherwise a new mutable set is always returned.
    if (!sourceFields.equals(UnknownFieldSetLite.getDefaultInstance())) {
      // merge empty sets results in unnecessary copy
      return UnknownFieldSetLite.mutableCopyOf(destinationFields, sourceFields);
    } else {
      return destinationFields;
    }
  }

  // Returns a new empty mutable set.
  @Override
  public Object newBuilder() {
    return UnknownFieldSetLite.newInstance();
  }

  // Sets the message's unknown fields.
  @Override
  public void setToMessage(Object message, Object fields) {
    UnknownFieldSetLite unknownFields = (UnknownFieldSetLite) fields;
    ((GeneratedMessageLite) message).unknownFields = unknownFields;
  }

  // Sets the message's unknown fields from a builder.
  @Override
  public void setBuilderToMessage(Object message, Object builder) {
    UnknownFieldSetLite unknownFields = (UnknownFieldSetLite) builder;
    ((GeneratedMessageLite) message).unknownFields = unknownFields;
  }

  // Makes the set immutable and returns it.
  @Override
  public Object toImmutable(Object message) {
    UnknownFieldSetLite unknownFields = (UnknownFieldSetLite) message;
    unknownFields.makeImmutable();
    return unknownFields;
  }

  // Writes every field as a message-set item.
  @Override
  public void writeAsMessageSetTo(Object message, Writer writer) throws IOException {
    UnknownFieldSetLite fields = (UnknownFieldSetLite) message;
    fields.writeAsMessageSetTo(writer);
  }

  // Writes all fields.
  @Override
  public void writeTo(Object message, Writer writer) throws IOException {
    ((UnknownFieldSetLite) message).writeTo(writer);
  }

  // Unknown fields are never discarded.
  @Override
  public boolean shouldDiscardUnknownFields(Reader reader) {
    // Returning false keeps every unknown field whatever the reader holds.
    return false;
 }
}
