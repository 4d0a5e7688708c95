package com.google.protobuf;

import java.io.IOException;
import java.util.Arrays;

/**
 * Holds unknown fields as parallel arrays tags and objects, in the order they were added.
 * Duplicate tags are kept as separate entries. Each tag is fieldNumber << 3 | wireType: field 5 as
 * a varint is tag 40, and 40 >>> 3 = 5, 40 & 7 = 0.
 */
public final class y0_2 {
  // Shared immutable empty instance.
  public static final y0_2 DEFAULT_INSTANCE = new y0_2(0, new int[0], new Object[0], false);

  // Returns a new mutable set holding the fields of both sets.
  public static y0_2 mutableCopyOf(y0_2 first, y0_2 second) {
    // The result holds first's entries, then second's. Neither input is modified, but values are
    // shared by reference, including nested group sets. The arrays are exactly newSize long, so
    // the next append grows them: 3 entries grow to 11.
    int newSize = first.count + second.count;
    int[] newTags = Arrays.copyOf(first.tags, newSize);
    System.arraycopy(second.tags, 0, newTags, first.count, second.count);
    Object[] newObjects = Arrays.copyOf(first.objects, newSize);
    System.arraycopy(second.objects, 0, newObjects, first.count, second.count);
    return new y0_2(newSize, newTags, newObjects, true);
  }

  // Returns a new empty mutable set.
  public static y0_2 newInstance() {
    return new y0_2();
  }

  // Number of stored fields.
  public int count;

  // Tag of each stored field.
  public int[] tags;

  // Value of each stored field.
  public Object[] objects;

  // Cached serialized size, -1 while not computed.
  public int memoizedSerializedSize = -1;

  // Whether fields may still be added.
  public boolean isMutable;

  public y0_2() {
    this(0, new int[8], new Object[8], true);
  }

  /**
   * Creates a new {@link y0_2}.
   *
   */
  public y0_2(int count, int[] tags, Object[] objects, boolean isMutable) {
    this.count = count;
    this.tags = tags;
    this.objects = objects;
    this.isMutable = isMutable;
  }

  // Writes one field, choosing the encoding from the wire type in the tag.
  public static void writeField(int tag, Object value, Writer writer) throws IOException {
    // Only wire types 0, 1, 2, 3 and 5 are written. The readers and adders here never store an
    // end-group tag (4), so 4, 6 and 7 fall to default.
    int fieldNumber = tag >>> 3;
    switch (tag & 7) {
      case 0: // varint
        long longValue = (Long) value;
        writer.writeUInt64(fieldNumber, longValue);
        return;
      case 1: // fixed64
        longValue = (Long) value;
        writer.writeFixed64(fieldNumber, longValue);
        return;
      case 2: // length-delimited
        ByteString byteString = (ByteString) value;
        writer.writeBytes(fieldNumber, byteString);
        return;
      case 3: // group
        {
          // A group is written as a start tag with wire type 3, the nested set, then a tag with
          // wire type 4 for the same field number.
          writer.writeStartGroup(fieldNumber);
        }
        ((y0_2) value).writeTo(writer);
        {
          writer.writeEndGroup(fieldNumber);
        }
        return;
      case 5: // fixed32
        int intValue = (Integer) value;
        writer.writeFixed32(fieldNumber, intValue);
        return;
      default:
        throw new RuntimeException(InvalidProtocolBufferException.invalidWireType());
    }
  }

  // Writes all stored fields.
  public void writeTo(Writer writer) throws IOException {
    // Avoid using the Writer abstraction if the source set is empty.
    if (count == 0) {
      return;
    }

    // Fields are written in insertion order, so the output keeps the order in which they were read
    // or added.
    for (int i = 0; i < count; i++) {
      writeField(tags[i], objects[i], writer);
    }
  }

  // Throws if the set has been made immutable.
  public void checkMutable() {
    if (!isMutable) {
      throw new UnsupportedOperationException();
    }
  }

  // Reads one field with the given tag; returns false on an end-group tag.
  public boolean mergeFieldFrom(int tag, CodedInputStream input)
      throws IOException {
    // Checked before reading anything, so an immutable set throws without consuming input.
    checkMutable();
    int fieldNumber = tag >>> 3;
    switch (tag & 7) {
      case 0: // varint
        storeField(tag, input.readInt64());
        return true;
      case 1: // fixed64
        storeField(tag, input.readFixed64());
        return true;
      case 2: // length-delimited
        storeField(tag, input.readBytes());
        return true;
      case 3: // group
        {
          y0_2 subFields = new y0_2();
          // Field 7 gives endTag 7 << 3 | 4 = 60.
          int endTag = (fieldNumber << 3) | 4;
          // Reading stops at tag 0 or when a nested mergeFieldFrom() returns false on an end-group
          // tag. Nested groups are read recursively through subFields.
          for (int protoInt;;) {
            protoInt = input.readTag();
            if (protoInt == 0) {
              break;
            } else {
              if (!subFields.mergeFieldFrom(protoInt, input)) {
                break;
              }
            }
          }
          input.checkLastTagWas(endTag);
          // The group is stored only after its whole content has been read.
          storeField(tag, subFields);
          return true;
        }
      case 4: // end group
        // No entry is stored. The false result tells the enclosing group loop to stop.
        return false;
      case 5: // fixed32
        storeField(tag, input.readFixed32());
        return true;
      default:
        throw InvalidProtocolBufferException.invalidWireType();
    }
  }

  // Appends a field, growing the arrays when full.
  public void storeField(int tag, Object value) {
    checkMutable();
    // Growth adds 8 slots below 4 entries, otherwise half the count: 8 full becomes 12, then 18.
    if (count == tags.length) {
      int newSize = count + (count < 4 ? 8 : count >> 1);
      tags = Arrays.copyOf(tags, newSize);
      objects = Arrays.copyOf(objects, newSize);
    }

    tags[count] = tag;
    objects[count] = value;
    count++;
  }

  // Returns the serialized size, computing and caching it on first use.
  public int getSerializedSize() {
    // Once computed, the size is returned from memoizedSerializedSize without looking at the
    // arrays again.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    for (int i = 0; i < count; i++) {
      int tag = tags[i];
      int fieldNumber = tag >>> 3;
      switch (tag & 7) {
        case 0: // varint
          size += CodedOutputStream.computeUInt64Size(fieldNumber, (Long) objects[i]);
          break;
        case 1: // fixed64
          size += CodedOutputStream.computeFixed64Size(fieldNumber, (Long) objects[i]);
          break;
        case 2: // length-delimited
          size += CodedOutputStream.computeBytesSize(fieldNumber, (ByteString) objects[i]);
          break;
        case 3: // group
          // The doubled first term pairs with the two tags writeField writes around a group, with
          // wire types 3 and 4. The nested size is added once.
          size += CodedOutputStream.computeTagSize(fieldNumber) * 2
              + ((y0_2) objects[i]).getSerializedSize();
          break;
        case 5: // fixed32
          size += CodedOutputStream.computeFixed32Size(fieldNumber, (Integer) objects[i]);
          break;
        default:
          throw new IllegalStateException(InvalidProtocolBufferException.invalidWireType());
      }
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // instanceof check also covers obj == null
    if (!(obj instanceof y0_2)) {
      return false;
    }
    y0_2 other = (y0_2) obj;

    // Only the first count entries are compared, so unused capacity never affects equality. The
    // same fields in a different order are not equal.
    int count1 = this.count;
    if (count1 != other.count) {
      return false;
    }
    int[] tags1 = this.tags;
    int[] tags2 = other.tags;
    for (int i = 0; i < count1; ++i) {
      if (tags1[i] != tags2[i]) {
        return false;
      }
    }

    Object[] objects1 = this.objects;
    Object[] objects2 = other.objects;
    count1 = this.count;
    for (int i = 0; i < count1; ++i) {
      if (!objects1[i].equals(objects2[i])) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same count, tags and values that equals compares, in the same order, so equal
    // sets hash equally.
    int result = 17;
    int count1 = this.count;
    result = 31 * result + count1;

    int[] tags1 = this.tags;
    int hashCode = 17;
    for (int i = 0; i < count1; ++i) {
      hashCode = 31 * hashCode + tags1[i];
    }
    result = 31 * result + hashCode;

    Object[] objects1 = this.objects;
    hashCode = 17;
    count1 = this.count;
    for (int i = 0; i < count1; ++i) {
      hashCode = 31 * hashCode + objects1[i].hashCode();
    }
    result = 31 * result + hashCode;

    return result;
  }
}
